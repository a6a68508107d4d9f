// Stands for the ads SDK's DispatcherFactory: a provider built from the given providers.
package app.media;

public final class DispatcherFactory extends StubProvider { public DispatcherFactory(Object... args) { super(args); } }
