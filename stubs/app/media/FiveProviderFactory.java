// Stands for the ads SDK's five provider factory.
package app.media;

public final class FiveProviderFactory extends StubProvider { public FiveProviderFactory(Object... a) { super(a); } }
