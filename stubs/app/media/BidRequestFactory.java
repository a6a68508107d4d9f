// Stands for the ads SDK's bid request factory.
package app.media;

public final class BidRequestFactory extends StubProvider { public BidRequestFactory(Object... a) { super(a); } }
