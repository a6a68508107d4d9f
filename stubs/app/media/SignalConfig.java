package app.media;

// Stands for the ads SDK's signal configuration.
public interface SignalConfig {}
