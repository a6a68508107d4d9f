// Stands for the ads SDK's JsBridgeFactory: a provider built from the given providers.
package app.media;

public final class JsBridgeFactory extends StubProvider { public JsBridgeFactory(Object... args) { super(args); } }
