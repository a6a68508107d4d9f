// Stands for the ads SDK's LinkFactory: a provider built from the given providers.
package app.media;

public final class LinkFactory extends StubProvider { public LinkFactory(Object... args) { super(args); } }
