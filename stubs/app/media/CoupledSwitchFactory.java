// Stands for the ads SDK's coupled switch factory.
package app.media;

public final class CoupledSwitchFactory extends StubProvider { public CoupledSwitchFactory(Object... a) { super(a); } }
