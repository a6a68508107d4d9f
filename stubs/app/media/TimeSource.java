package app.media;

// Stands for the ads SDK's clock.
public interface TimeSource {}
