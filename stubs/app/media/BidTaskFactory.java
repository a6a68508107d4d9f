// Stands for the ads SDK's BidTaskFactory: a provider built from the given providers.
package app.media;

public final class BidTaskFactory extends StubProvider { public BidTaskFactory(Object... args) { super(args); } }
