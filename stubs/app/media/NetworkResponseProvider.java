// Stands for the ads SDK's NetworkResponseProvider: a provider built from the given providers.
package app.media;

public final class NetworkResponseProvider extends StubProvider { public NetworkResponseProvider(Object... args) { super(args); } }
