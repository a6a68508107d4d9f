// Stands for the ads SDK's app scope tracker factory.
package app.media;

public final class AppScopeTrackerFactory extends StubProvider { public AppScopeTrackerFactory(Object... a) { super(a); } }
