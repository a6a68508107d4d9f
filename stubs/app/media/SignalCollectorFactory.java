// Stands for the ads SDK's signal collector factory.
package app.media;

public final class SignalCollectorFactory extends StubProvider { public SignalCollectorFactory(Object... a) { super(a); } }
