// Stands for the ads SDK's AdSettings.
package app.media;

public interface AdSettings {}
