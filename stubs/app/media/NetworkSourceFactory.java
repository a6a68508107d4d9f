// Stands for the ads SDK's network source factory.
package app.media;

public final class NetworkSourceFactory extends StubProvider { public NetworkSourceFactory(Object... a) { super(a); } }
