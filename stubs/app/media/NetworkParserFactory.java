// Stands for the ads SDK's network parser factory.
package app.media;

public final class NetworkParserFactory extends StubProvider { public NetworkParserFactory(Object... a) { super(a); } }
