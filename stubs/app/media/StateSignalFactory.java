// Stands for the ads SDK's state signal factory.
package app.media;

public final class StateSignalFactory extends StubProvider { public StateSignalFactory(Object... a) { super(a); } }
