// Stands for the ads SDK's app scope factory.
package app.media;

public final class AppScopeFactory extends StubProvider { public AppScopeFactory(Object... a) { super(a); } }
