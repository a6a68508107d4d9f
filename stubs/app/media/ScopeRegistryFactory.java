// Stands for the ads SDK's scope registry factory.
package app.media;

public final class ScopeRegistryFactory extends StubProvider { public ScopeRegistryFactory(Object... a) { super(a); } }
