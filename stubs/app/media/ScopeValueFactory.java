// Stands for the ads SDK's ScopeValueFactory: a provider built from the given providers.
package app.media;

public final class ScopeValueFactory extends StubProvider { public ScopeValueFactory(Object... args) { super(args); } }
