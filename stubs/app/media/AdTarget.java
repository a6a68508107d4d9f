// Stands for the ads SDK's AdTarget.
package app.media;

public interface AdTarget {}
