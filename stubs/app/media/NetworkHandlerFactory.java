// Stands for the ads SDK's network handler factory.
package app.media;

public final class NetworkHandlerFactory extends StubProvider { public NetworkHandlerFactory(Object... a) { super(a); } }
