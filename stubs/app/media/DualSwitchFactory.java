// Stands for the ads SDK's dual switch factory.
package app.media;

public final class DualSwitchFactory extends StubProvider { public DualSwitchFactory(Object... a) { super(a); } }
