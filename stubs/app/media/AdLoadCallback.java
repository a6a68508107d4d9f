package app.media;

// Stands for the ads SDK's load callback.
public interface AdLoadCallback {}
