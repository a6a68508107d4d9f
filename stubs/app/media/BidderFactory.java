// Stands for the ads SDK's bidder factory.
package app.media;

public final class BidderFactory extends StubProvider { public BidderFactory(Object... a) { super(a); } }
