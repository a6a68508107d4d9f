// Stands for the ads SDK's state manager factory.
package app.media;

public final class StateManagerFactory extends StubProvider { public StateManagerFactory(Object... a) { super(a); } }
