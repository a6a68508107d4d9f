// Stands for the ads SDK's bid request entry factory.
package app.media;

public final class BidRequestEntryFactory extends StubProvider { public BidRequestEntryFactory(Object... a) { super(a); } }
