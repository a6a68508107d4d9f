// Stands for the ads SDK's EngineFactory: a provider built from the given providers.
package app.media;

public final class EngineFactory extends StubProvider { public EngineFactory(Object... args) { super(args); } }
