// Stands for the ads SDK's two provider factory.
package app.media;

public final class TwoProviderFactory extends StubProvider { public TwoProviderFactory(Object... a) { super(a); } }
