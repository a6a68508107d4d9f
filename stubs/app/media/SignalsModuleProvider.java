// Stands for the ads SDK's SignalsModuleProvider: a provider built from the given providers.
package app.media;

public final class SignalsModuleProvider extends StubProvider { public SignalsModuleProvider(Object... args) { super(args); } }
