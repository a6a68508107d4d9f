// Stands for the ads SDK's BridgeFactory: a provider built from the given providers.
package app.media;

public final class BridgeFactory extends StubProvider { public BridgeFactory(Object... args) { super(args); } }
