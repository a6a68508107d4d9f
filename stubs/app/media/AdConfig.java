package app.media;

// Stands for the ads SDK's AdConfig.
public interface AdConfig {}
