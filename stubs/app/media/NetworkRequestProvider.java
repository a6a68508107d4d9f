// Stands for the ads SDK's NetworkRequestProvider: a provider built from the given providers.
package app.media;

public final class NetworkRequestProvider extends StubProvider { public NetworkRequestProvider(Object... args) { super(args); } }
