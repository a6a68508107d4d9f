// Stands for the ads SDK's tri provider factory.
package app.media;

public final class TriProviderFactory extends StubProvider { public TriProviderFactory(Object... a) { super(a); } }
