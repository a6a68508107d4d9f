// Stands for the ads SDK's hex switch factory.
package app.media;

public final class HexSwitchFactory extends StubProvider { public HexSwitchFactory(Object... a) { super(a); } }
