// Stands for the ads SDK's present-signal value.
package app.media;

public enum SignalValue { INSTANCE }
