// Stands for the ads SDK's banner renderer factory.
package app.media;

public final class BannerRendererFactory extends StubProvider { public BannerRendererFactory(Object... a) { super(a); } }
