// Stands for the ads SDK's render defaults.
package app.media;

public final class RenderDefaults extends StubProvider implements RenderSource { public static final RenderDefaults INSTANCE = new RenderDefaults(); }
