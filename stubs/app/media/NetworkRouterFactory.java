// Stands for the ads SDK's network router factory.
package app.media;

public final class NetworkRouterFactory extends StubProvider { public NetworkRouterFactory(Object... a) { super(a); } }
