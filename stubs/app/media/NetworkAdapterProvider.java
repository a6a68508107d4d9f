// Stands for the ads SDK's NetworkAdapterProvider: a provider built from the given providers.
package app.media;

public final class NetworkAdapterProvider extends StubProvider { public NetworkAdapterProvider(Object... args) { super(args); } }
