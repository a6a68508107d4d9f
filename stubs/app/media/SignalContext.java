package app.media;

// Stands for the ads SDK's signal context.
public interface SignalContext {}
