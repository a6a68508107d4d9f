// Stands for the ads SDK's AdRenderer.
package app.media;

public interface AdRenderer {}
