// Stands for the ads SDK's CacheProvider: a provider built from the given providers.
package app.media;

public final class CacheProvider extends StubProvider { public CacheProvider(Object... args) { super(args); } }
