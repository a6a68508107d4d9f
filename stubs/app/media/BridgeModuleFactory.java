// Stands for the ads SDK's BridgeModuleFactory: a provider built from the given providers.
package app.media;

public final class BridgeModuleFactory extends StubProvider { public BridgeModuleFactory(Object... args) { super(args); } }
