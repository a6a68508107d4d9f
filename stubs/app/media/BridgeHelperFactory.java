// Stands for the ads SDK's BridgeHelperFactory: a provider built from the given providers.
package app.media;

public final class BridgeHelperFactory extends StubProvider { public BridgeHelperFactory(Object... args) { super(args); } }
