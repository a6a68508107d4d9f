// Stands for the ads SDK's state listener.
package app.media;

public interface StateListener {}
