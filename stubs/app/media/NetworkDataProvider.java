// Stands for the ads SDK's NetworkDataProvider: a provider built from the given providers.
package app.media;

public final class NetworkDataProvider extends StubProvider { public NetworkDataProvider(Object... args) { super(args); } }
