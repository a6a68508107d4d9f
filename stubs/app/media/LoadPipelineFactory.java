// Stands for the ads SDK's LoadPipelineFactory: a provider built from the given providers.
package app.media;

public final class LoadPipelineFactory extends StubProvider { public LoadPipelineFactory(Object... args) { super(args); } }
