// Stands for the ads SDK's signal map factory.
package app.media;

public final class SignalMapFactory extends StubProvider { public SignalMapFactory(Object... a) { super(a); } }
