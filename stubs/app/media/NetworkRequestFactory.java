// Stands for the ads SDK's network request factory.
package app.media;

public final class NetworkRequestFactory extends StubProvider { public NetworkRequestFactory(Object... a) { super(a); } }
