// Stands for the ads SDK's render modes.
package app.media;

public final class RenderModes extends StubProvider { public static final RenderModes INSTANCE = new RenderModes(); }
