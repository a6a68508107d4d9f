// Stands for the ads SDK's dispatcher.
package app.media;

public interface Dispatcher {}
