package app.media;

// Stands for the ads SDK's VisibilityObserver.
public interface VisibilityObserver {}
