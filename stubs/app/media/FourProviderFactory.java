// Stands for the ads SDK's four provider factory.
package app.media;

public final class FourProviderFactory extends StubProvider { public FourProviderFactory(Object... a) { super(a); } }
