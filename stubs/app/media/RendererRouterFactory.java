// Stands for the ads SDK's renderer router factory.
package app.media;

public final class RendererRouterFactory extends StubProvider { public RendererRouterFactory(Object... a) { super(a); } }
