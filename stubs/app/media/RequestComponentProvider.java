// Stands for the ads SDK's RequestComponentProvider: a provider built from the given providers.
package app.media;

public final class RequestComponentProvider extends StubProvider { public RequestComponentProvider(Object... args) { super(args); } }
