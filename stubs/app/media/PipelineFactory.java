// Stands for the ads SDK's PipelineFactory: a provider built from the given providers.
package app.media;

public final class PipelineFactory extends StubProvider { public PipelineFactory(Object... args) { super(args); } }
