// Stands for the ads SDK's BridgeProvider: a provider built from the given providers.
package app.media;

public final class BridgeProvider extends StubProvider { public BridgeProvider(Object... args) { super(args); } }
