// Stands for the ads SDK's network client factory.
package app.media;

public final class NetworkClientFactory extends StubProvider { public NetworkClientFactory(Object... a) { super(a); } }
