// Stands for the ads SDK's renderer source factory.
package app.media;

public final class RendererSourceFactory extends StubProvider { public static final RendererSourceFactory INSTANCE = new RendererSourceFactory(); }
