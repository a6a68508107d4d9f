// Stands for the ads SDK's signal configuration.
package app.media;

public class SignalConfig { public SignalOptions options; }
