// Stands for the ads SDK's render state factory.
package app.media;

public final class RenderStateFactory extends StubProvider { public static final RenderStateFactory INSTANCE = new RenderStateFactory(); }
