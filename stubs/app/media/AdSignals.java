package app.media;

// Stands for the ads SDK's signals.
public interface AdSignals {}
