// Stands for the ads SDK's cache bound factory.
package app.media;

public final class CacheBoundFactory extends StubProvider { public CacheBoundFactory(Object... a) { super(a); } }
