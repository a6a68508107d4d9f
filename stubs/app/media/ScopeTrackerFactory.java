// Stands for the ads SDK's scope tracker factory.
package app.media;

public final class ScopeTrackerFactory extends StubProvider { public ScopeTrackerFactory(Object... a) { super(a); } }
