// Stands for the ads SDK's RequestSourceFactory: a provider built from the given providers.
package app.media;

public final class RequestSourceFactory extends StubProvider { public RequestSourceFactory(Object... args) { super(args); } }
