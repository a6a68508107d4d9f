// Stands for the ads SDK's render options factory.
package app.media;

public final class RenderOptionsFactory extends StubProvider { public static final RenderOptionsFactory INSTANCE = new RenderOptionsFactory(); }
