// Stands for the ads SDK's renderer stage factory.
package app.media;

public final class RendererStageFactory extends StubProvider { public static final RendererStageFactory INSTANCE = new RendererStageFactory(); }
