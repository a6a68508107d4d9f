// Stands for the ads SDK's renderer binding factory.
package app.media;

public final class RendererBindingFactory extends StubProvider { public RendererBindingFactory(Object... a) { super(a); } }
