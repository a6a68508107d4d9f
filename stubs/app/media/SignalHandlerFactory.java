// Stands for the ads SDK's signal handler factory.
package app.media;

public final class SignalHandlerFactory extends StubProvider { public SignalHandlerFactory(Object... a) { super(a); } }
