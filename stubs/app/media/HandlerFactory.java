// Stands for the ads SDK's HandlerFactory: a provider built from the given providers.
package app.media;

public final class HandlerFactory extends StubProvider { public HandlerFactory(Object... args) { super(args); } }
