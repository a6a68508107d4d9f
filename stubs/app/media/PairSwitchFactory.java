// Stands for the ads SDK's pair switch factory.
package app.media;

public final class PairSwitchFactory extends StubProvider { public PairSwitchFactory(Object... a) { super(a); } }
