// Stands for the ads SDK's app scope signal factory.
package app.media;

public final class AppScopeSignalFactory extends StubProvider { public AppScopeSignalFactory(Object... a) { super(a); } }
