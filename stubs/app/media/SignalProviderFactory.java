// Stands for the ads SDK's SignalProviderFactory: a provider built from the given providers.
package app.media;

public final class SignalProviderFactory extends StubProvider { public SignalProviderFactory(Object... args) { super(args); } }
