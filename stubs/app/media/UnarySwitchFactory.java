// Stands for the ads SDK's unary switch factory.
package app.media;

public final class UnarySwitchFactory extends StubProvider { public UnarySwitchFactory(Object... a) { super(a); } }
