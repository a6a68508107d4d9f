package app.media;

// Stands for the ads SDK's progress listener.
public interface ProgressListener {}
