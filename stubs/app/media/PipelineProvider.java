// Stands for the ads SDK's PipelineProvider: a provider built from the given providers.
package app.media;

public final class PipelineProvider extends StubProvider { public PipelineProvider(Object... args) { super(args); } }
