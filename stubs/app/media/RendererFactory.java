// Stands for the ads SDK's RendererFactory: a shared provider instance.
package app.media;

public final class RendererFactory extends StubProvider { public static final RendererFactory INSTANCE = new RendererFactory(); public RendererFactory(Object... args) { super(args); } }
