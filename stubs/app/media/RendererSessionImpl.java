// Stands for the ads SDK's RendererSessionImpl: a provider built from the given providers.
package app.media;

public final class RendererSessionImpl extends StubProvider { public RendererSessionImpl(Object... args) { super(args); } }
