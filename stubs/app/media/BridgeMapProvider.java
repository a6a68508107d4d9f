// Stands for the ads SDK's BridgeMapProvider: a provider built from the given providers.
package app.media;

public final class BridgeMapProvider extends StubProvider { public BridgeMapProvider(Object... args) { super(args); } }
