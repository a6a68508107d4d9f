// Stands for the ads SDK's sink registry factory.
package app.media;

public final class SinkRegistryFactory extends StubProvider { public SinkRegistryFactory(Object... a) { super(a); } }
