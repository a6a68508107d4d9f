// Stands for the ads SDK's PrimaryRendererFactory: a shared provider instance.
package app.media;

public final class PrimaryRendererFactory extends StubProvider { public static final PrimaryRendererFactory INSTANCE = new PrimaryRendererFactory(); }
