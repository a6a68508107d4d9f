// Stands for the ads SDK's TokenProvider: a provider built from the given providers.
package app.media;

public final class TokenProvider extends StubProvider { public TokenProvider(Object... args) { super(args); } }
