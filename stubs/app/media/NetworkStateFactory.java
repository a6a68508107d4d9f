// Stands for the ads SDK's network state factory.
package app.media;

public final class NetworkStateFactory extends StubProvider { public NetworkStateFactory(Object... a) { super(a); } }
