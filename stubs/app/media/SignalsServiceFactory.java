// Stands for the ads SDK's SignalsServiceFactory: a provider built from the given providers.
package app.media;

public final class SignalsServiceFactory extends StubProvider { public SignalsServiceFactory(Object... args) { super(args); } }
