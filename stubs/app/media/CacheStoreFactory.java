// Stands for the ads SDK's cache store factory.
package app.media;

public final class CacheStoreFactory extends StubProvider { public CacheStoreFactory(Object... a) { super(a); } }
