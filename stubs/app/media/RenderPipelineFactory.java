// Stands for the ads SDK's render pipeline factory.
package app.media;

public final class RenderPipelineFactory extends StubProvider { public RenderPipelineFactory(Object... a) { super(a); } }
