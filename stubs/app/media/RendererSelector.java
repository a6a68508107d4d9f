// Stands for the ads SDK's RendererSelector: a shared provider instance.
package app.media;

public final class RendererSelector extends StubProvider { public static final RendererSelector INSTANCE = new RendererSelector(); }
