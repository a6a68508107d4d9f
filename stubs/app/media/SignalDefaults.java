// Stands for the ads SDK's signal defaults.
package app.media;

public final class SignalDefaults extends StubProvider { public static final SignalDefaults INSTANCE = new SignalDefaults(); }
