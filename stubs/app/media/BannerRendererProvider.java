// Stands for the ads SDK's BannerRendererProvider: a provider built from the given providers.
package app.media;

public final class BannerRendererProvider extends StubProvider { public BannerRendererProvider(Object... args) { super(args); } }
