// Stands for the ads SDK's callbacks.
package app.media;

public interface AdCallbacks {}
