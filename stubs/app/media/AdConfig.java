// Stands for the ads SDK's AdConfig.
package app.media;

public interface AdConfig {}
