// Stands for the ads SDK's UrlFactory: a provider built from the given providers.
package app.media;

public final class UrlFactory extends StubProvider { public UrlFactory(Object... args) { super(args); } }
