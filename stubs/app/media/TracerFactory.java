// Stands for the ads SDK's TracerFactory: a provider built from the given providers.
package app.media;

public final class TracerFactory extends StubProvider { public TracerFactory(Object... args) { super(args); } }
