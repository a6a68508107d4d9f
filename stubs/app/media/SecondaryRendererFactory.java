// Stands for the ads SDK's SecondaryRendererFactory: a shared provider instance.
package app.media;

public final class SecondaryRendererFactory extends StubProvider { public static final SecondaryRendererFactory INSTANCE = new SecondaryRendererFactory(); }
