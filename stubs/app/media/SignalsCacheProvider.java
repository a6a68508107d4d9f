// Stands for the ads SDK's SignalsCacheProvider: a provider built from the given providers.
package app.media;

public final class SignalsCacheProvider extends StubProvider { public SignalsCacheProvider(Object... args) { super(args); } }
