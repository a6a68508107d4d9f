// Stands for the ads SDK's RendererModule: a shared provider instance.
package app.media;

public final class RendererModule extends StubProvider { public static final RendererModule INSTANCE = new RendererModule(); }
