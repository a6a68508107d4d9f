// Stands for the ads SDK's state store factory.
package app.media;

public final class StateStoreFactory extends StubProvider { public StateStoreFactory(Object... a) { super(a); } }
