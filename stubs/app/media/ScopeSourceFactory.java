// Stands for the ads SDK's ScopeSourceFactory: a provider built from the given providers.
package app.media;

public final class ScopeSourceFactory extends StubProvider { public ScopeSourceFactory(Object... args) { super(args); } }
