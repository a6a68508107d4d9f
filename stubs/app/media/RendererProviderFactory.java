// Stands for the ads SDK's RendererProviderFactory: a provider built from the given providers.
package app.media;

public final class RendererProviderFactory extends StubProvider { public RendererProviderFactory(Object... args) { super(args); } }
