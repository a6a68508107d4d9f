// Stands for the ads SDK's RenderingProvider: a provider built from the given providers.
package app.media;

public final class RenderingProvider extends StubProvider { public RenderingProvider(Object... args) { super(args); } }
