// Stands for the ads SDK's RendererDefaultsModule: a shared provider instance.
package app.media;

public final class RendererDefaultsModule extends StubProvider { public static final RendererDefaultsModule INSTANCE = new RendererDefaultsModule(); }
