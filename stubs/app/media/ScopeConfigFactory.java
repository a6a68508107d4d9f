// Stands for the ads SDK's ScopeConfigFactory: a provider built from the given providers.
package app.media;

public final class ScopeConfigFactory extends StubProvider { public ScopeConfigFactory(Object... args) { super(args); } }
