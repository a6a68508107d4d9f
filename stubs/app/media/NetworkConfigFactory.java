// Stands for the ads SDK's network config factory.
package app.media;

public final class NetworkConfigFactory extends StubProvider { public NetworkConfigFactory(Object... a) { super(a); } }
