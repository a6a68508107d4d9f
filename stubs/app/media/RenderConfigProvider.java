// Stands for the ads SDK's RenderConfigProvider: a provider built from the given providers.
package app.media;

public final class RenderConfigProvider extends StubProvider { public RenderConfigProvider(Object... args) { super(args); } }
