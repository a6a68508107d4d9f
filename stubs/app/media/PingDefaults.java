// Stands for the ads SDK's ping defaults.
package app.media;

public final class PingDefaults extends StubProvider { public static final PingDefaults INSTANCE = new PingDefaults(); }
