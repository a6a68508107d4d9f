// Stands for the ads SDK's cached value provider.
package app.media;

public final class CachedValueProvider extends StubProvider { public CachedValueProvider(Object... a) { super(a); } }
