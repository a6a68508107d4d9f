// Stands for the ads SDK's chained provider factory.
package app.media;

public final class ChainedProviderFactory extends StubProvider { public ChainedProviderFactory(Object... a) { super(a); } }
