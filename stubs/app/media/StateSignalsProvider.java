// Stands for the ads SDK's StateSignalsProvider: a provider built from the given providers.
package app.media;

public final class StateSignalsProvider extends StubProvider { public StateSignalsProvider(Object... args) { super(args); } }
