package app.media.callbacks;

// Stands for the ads SDK's action callback.
public interface ActionCallback {}
