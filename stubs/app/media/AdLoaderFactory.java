// Stands for the ads SDK's ad loader factory.
package app.media;

public final class AdLoaderFactory extends StubProvider { public AdLoaderFactory(Object... a) { super(a); } }
