// Stands for the ads SDK's SignalRouterFactory: a provider built from the given providers.
package app.media;

public final class SignalRouterFactory extends StubProvider { public SignalRouterFactory(Object... args) { super(args); } }
