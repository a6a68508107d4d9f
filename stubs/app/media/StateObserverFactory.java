// Stands for the ads SDK's state observer factory.
package app.media;

public final class StateObserverFactory extends StubProvider { public StateObserverFactory(Object... a) { super(a); } }
