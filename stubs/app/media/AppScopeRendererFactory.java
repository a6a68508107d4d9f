// Stands for the ads SDK's app scope renderer factory.
package app.media;

public final class AppScopeRendererFactory extends StubProvider { public AppScopeRendererFactory(Object... a) { super(a); } }
