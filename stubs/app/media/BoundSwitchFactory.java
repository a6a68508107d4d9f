// Stands for the ads SDK's bound switch factory.
package app.media;

public final class BoundSwitchFactory extends StubProvider { public BoundSwitchFactory(Object... a) { super(a); } }
