// Stands for the ads SDK's RendererAdapterProvider: a provider built from the given providers.
package app.media;

public final class RendererAdapterProvider extends StubProvider { public RendererAdapterProvider(Object... args) { super(args); } }
