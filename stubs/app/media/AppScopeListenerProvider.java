// Stands for the ads SDK's AppScopeListenerProvider: a provider built from the given providers.
package app.media;

public final class AppScopeListenerProvider extends StubProvider { public AppScopeListenerProvider(Object... args) { super(args); } }
