package app.media;

// Stands for the ads SDK's AdRenderer.
public interface AdRenderer {}
