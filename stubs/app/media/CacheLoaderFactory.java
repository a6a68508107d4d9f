// Stands for the ads SDK's cache loader factory.
package app.media;

public final class CacheLoaderFactory extends StubProvider { public CacheLoaderFactory(Object... a) { super(a); } }
