// Stands for the ads SDK's RenderPipelineProvider: a provider built from the given providers.
package app.media;

public final class RenderPipelineProvider extends StubProvider { public RenderPipelineProvider(Object... args) { super(args); } }
