package app.media;

// Stands for the ads SDK's AdSettings.
public interface AdSettings {}
