package app.media;

// Stands for the ads SDK's AdEventListener.
public interface AdEventListener {}
