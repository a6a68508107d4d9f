// Stands for the ads SDK's ScopeAdapterFactory: a provider built from the given providers.
package app.media;

public final class ScopeAdapterFactory extends StubProvider { public ScopeAdapterFactory(Object... args) { super(args); } }
