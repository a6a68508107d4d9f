// Stands for the ads SDK's NetworkLoaderProvider: a provider built from the given providers.
package app.media;

public final class NetworkLoaderProvider extends StubProvider { public NetworkLoaderProvider(Object... args) { super(args); } }
