package app.media;

// Stands for the ads SDK's present-signal value.
public enum SignalValue { INSTANCE }
