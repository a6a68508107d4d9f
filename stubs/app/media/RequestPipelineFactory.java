// Stands for the ads SDK's RequestPipelineFactory: a provider built from the given providers.
package app.media;

public final class RequestPipelineFactory extends StubProvider { public RequestPipelineFactory(Object... args) { super(args); } }
