// Stands for the ads SDK's BidSourceFactory: a provider built from the given providers.
package app.media;

public final class BidSourceFactory extends StubProvider { public BidSourceFactory(Object... args) { super(args); } }
