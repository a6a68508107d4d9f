// Stands for the ads SDK's source registry factory.
package app.media;

public final class SourceRegistryFactory extends StubProvider { public SourceRegistryFactory(Object... a) { super(a); } }
