// Stands for the ads SDK's scope renderer factory.
package app.media;

public final class ScopeRendererFactory extends StubProvider { public ScopeRendererFactory(Object... a) { super(a); } }
