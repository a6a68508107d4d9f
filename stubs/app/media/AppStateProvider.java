// Stands for the ads SDK's AppStateProvider: a provider built from the given providers.
package app.media;

public final class AppStateProvider extends StubProvider { public AppStateProvider(Object... args) { super(args); } }
