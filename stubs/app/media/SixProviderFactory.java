// Stands for the ads SDK's six provider factory.
package app.media;

public final class SixProviderFactory extends StubProvider { public SixProviderFactory(Object... a) { super(a); } }
