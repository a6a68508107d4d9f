// Stands for the ads SDK's cache reader factory.
package app.media;

public final class CacheReaderFactory extends StubProvider { public CacheReaderFactory(Object... a) { super(a); } }
