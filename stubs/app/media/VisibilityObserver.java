// Stands for the ads SDK's VisibilityObserver.
package app.media;

public interface VisibilityObserver {}
