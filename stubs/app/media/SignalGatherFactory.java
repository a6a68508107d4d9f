// Stands for the ads SDK's signal gather factory.
package app.media;

public final class SignalGatherFactory extends StubProvider { public SignalGatherFactory(Object... a) { super(a); } }
