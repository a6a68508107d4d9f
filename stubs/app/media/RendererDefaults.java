// Stands for the ads SDK's renderer defaults.
package app.media;

public final class RendererDefaults extends StubProvider { public static final RendererDefaults INSTANCE = new RendererDefaults(); }
