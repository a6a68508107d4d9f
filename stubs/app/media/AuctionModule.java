// Stands for the ads SDK's AuctionModule: a shared provider instance.
package app.media;

public final class AuctionModule extends StubProvider { public static final AuctionModule INSTANCE = new AuctionModule(); }
