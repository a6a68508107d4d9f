// Stands for the ads SDK's RendererChainProvider: a provider built from the given providers.
package app.media;

public final class RendererChainProvider extends StubProvider { public RendererChainProvider(Object... args) { super(args); } }
