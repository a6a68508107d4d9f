// Stands for the ads SDK's render dispatchers.
package app.media;

public final class RenderDispatchers extends StubProvider { public static final RenderDispatchers INSTANCE = new RenderDispatchers(); }
