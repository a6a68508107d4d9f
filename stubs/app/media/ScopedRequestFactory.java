// Stands for the ads SDK's ScopedRequestFactory: a provider built from the given providers.
package app.media;

public final class ScopedRequestFactory extends StubProvider { public ScopedRequestFactory(Object... args) { super(args); } }
