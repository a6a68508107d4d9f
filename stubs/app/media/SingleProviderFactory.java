// Stands for the ads SDK's single provider factory.
package app.media;

public final class SingleProviderFactory extends StubProvider { public SingleProviderFactory(Object... a) { super(a); } }
