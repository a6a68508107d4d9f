package app.media;

// Stands for the ads SDK's state listener.
public interface StateListener {}
