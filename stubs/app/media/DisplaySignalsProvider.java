// Stands for the ads SDK's DisplaySignalsProvider: a provider built from the given providers.
package app.media;

public final class DisplaySignalsProvider extends StubProvider { public DisplaySignalsProvider(Object... args) { super(args); } }
