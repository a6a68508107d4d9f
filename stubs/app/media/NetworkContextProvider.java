// Stands for the ads SDK's NetworkContextProvider: a provider built from the given providers.
package app.media;

public final class NetworkContextProvider extends StubProvider { public NetworkContextProvider(Object... args) { super(args); } }
