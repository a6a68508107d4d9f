// Stands for the ads SDK's network hub factory.
package app.media;

public final class NetworkHubFactory extends StubProvider { public NetworkHubFactory(Object... a) { super(a); } }
