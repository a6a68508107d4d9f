// Stands for the ads SDK's banner entry factory.
package app.media;

public final class BannerEntryFactory extends StubProvider { public BannerEntryFactory(Object... a) { super(a); } }
