// Stands for the ads SDK's ScopeTokenProvider: a provider built from the given providers.
package app.media;

public final class ScopeTokenProvider extends StubProvider { public ScopeTokenProvider(Object... args) { super(args); } }
