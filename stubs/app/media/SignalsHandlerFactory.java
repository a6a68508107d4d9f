// Stands for the ads SDK's signals handler factory.
package app.media;

public final class SignalsHandlerFactory extends StubProvider { public SignalsHandlerFactory(Object... a) { super(a); } }
