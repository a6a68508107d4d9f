// Stands for the ads SDK's network signal factory.
package app.media;

public final class NetworkSignalFactory extends StubProvider { public NetworkSignalFactory(Object... a) { super(a); } }
