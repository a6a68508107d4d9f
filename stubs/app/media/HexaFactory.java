// Stands for the ads SDK's HexaFactory: a provider built from the given providers.
package app.media;

public final class HexaFactory extends StubProvider { public HexaFactory(Object... args) { super(args); } }
