package app.media;

// Stands for the ads SDK's callbacks.
public interface AdCallbacks {}
