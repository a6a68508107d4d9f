// Stands for the ads SDK's seven provider factory.
package app.media;

public final class SevenProviderFactory extends StubProvider { public SevenProviderFactory(Object... a) { super(a); } }
