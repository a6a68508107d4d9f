// Stands for the ads SDK's renderer config factory.
package app.media;

public final class RendererConfigFactory extends StubProvider { public RendererConfigFactory(Object... a) { super(a); } }
