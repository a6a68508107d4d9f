// Stands for the ads SDK's ScopedLoaderFactory: a provider built from the given providers.
package app.media;

public final class ScopedLoaderFactory extends StubProvider { public ScopedLoaderFactory(Object... args) { super(args); } }
