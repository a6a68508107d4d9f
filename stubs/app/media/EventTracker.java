package app.media;

// Stands for the ads SDK's EventTracker.
public interface EventTracker {}
