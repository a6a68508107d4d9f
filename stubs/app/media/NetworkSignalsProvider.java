// Stands for the ads SDK's NetworkSignalsProvider: a provider built from the given providers.
package app.media;

public final class NetworkSignalsProvider extends StubProvider { public NetworkSignalsProvider(Object... args) { super(args); } }
