// Stands for the ads SDK's network adapter factory.
package app.media;

public final class NetworkAdapterFactory extends StubProvider { public NetworkAdapterFactory(Object... a) { super(a); } }
