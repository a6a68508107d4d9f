// Stands for the ads SDK's BidRouterFactory: a provider built from the given providers.
package app.media;

public final class BidRouterFactory extends StubProvider { public BidRouterFactory(Object... args) { super(args); } }
