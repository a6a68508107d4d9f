// Stands for the ads SDK's single switch factory.
package app.media;

public final class SingleSwitchFactory extends StubProvider { public SingleSwitchFactory(Object... a) { super(a); } }
