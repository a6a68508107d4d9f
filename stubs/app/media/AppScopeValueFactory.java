// Stands for the ads SDK's app scope value factory.
package app.media;

public final class AppScopeValueFactory extends StubProvider { public AppScopeValueFactory(Object... a) { super(a); } }
