// Stands for the ads SDK's paired switch factory.
package app.media;

public final class PairedSwitchFactory extends StubProvider { public PairedSwitchFactory(Object... a) { super(a); } }
