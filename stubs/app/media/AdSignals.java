// Stands for the ads SDK's signals.
package app.media;

public interface AdSignals {}
