// Stands for the ads SDK's network loader factory.
package app.media;

public final class NetworkLoaderFactory extends StubProvider { public NetworkLoaderFactory(Object... a) { super(a); } }
