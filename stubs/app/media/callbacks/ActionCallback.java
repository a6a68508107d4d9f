// Stands for the ads SDK's action callback.
package app.media.callbacks;

public interface ActionCallback {}
