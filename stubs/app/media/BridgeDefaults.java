// Stands for the ads SDK's bridge defaults.
package app.media;

public final class BridgeDefaults extends StubProvider implements StaticProvider { public static final BridgeDefaults INSTANCE = new BridgeDefaults(); }
