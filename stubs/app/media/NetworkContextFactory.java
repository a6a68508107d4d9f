// Stands for the ads SDK's network context factory.
package app.media;

public final class NetworkContextFactory extends StubProvider { public NetworkContextFactory(Object... a) { super(a); } }
