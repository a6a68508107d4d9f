// Stands for the ads SDK's AdapterListenerProvider: a provider built from the given providers.
package app.media;

public final class AdapterListenerProvider extends StubProvider { public AdapterListenerProvider(Object... args) { super(args); } }
