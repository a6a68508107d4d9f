// Stands for the ads SDK's multi switch factory.
package app.media;

public final class MultiSwitchFactory extends StubProvider { public MultiSwitchFactory(Object... a) { super(a); } }
