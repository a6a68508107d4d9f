// Stands for the ads SDK's app scope info factory.
package app.media;

public final class AppScopeInfoFactory extends StubProvider { public AppScopeInfoFactory(Object... a) { super(a); } }
