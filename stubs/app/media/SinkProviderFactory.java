// Stands for the ads SDK's sink provider factory.
package app.media;

public final class SinkProviderFactory extends StubProvider { public SinkProviderFactory(Object... a) { super(a); } }
