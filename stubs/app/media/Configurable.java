package app.media;

// Stands for the ads SDK's configurable.
public interface Configurable {}
