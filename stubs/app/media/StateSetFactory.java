// Stands for the ads SDK's state set factory.
package app.media;

public final class StateSetFactory extends StubProvider { public StateSetFactory(Object... a) { super(a); } }
