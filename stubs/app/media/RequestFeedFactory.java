// Stands for the ads SDK's RequestFeedFactory: a provider built from the given providers.
package app.media;

public final class RequestFeedFactory extends StubProvider { public RequestFeedFactory(Object... args) { super(args); } }
