// Stands for the ads SDK's renderer facade factory.
package app.media;

public final class RendererFacadeFactory extends StubProvider { public RendererFacadeFactory(Object... a) { super(a); } }
