// Stands for the ads SDK's bid factory.
package app.media;

public final class BidFactory extends StubProvider { public BidFactory(Object... a) { super(a); } }
