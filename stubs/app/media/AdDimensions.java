package app.media;

// Stands for the ads SDK's AdDimensions.
public interface AdDimensions {}
