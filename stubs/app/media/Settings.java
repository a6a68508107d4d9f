package app.media;

// Stands for the ads SDK's settings.
public interface Settings {}
