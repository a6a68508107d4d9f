// Stands for the ads SDK's AuthFactory: a provider built from the given providers.
package app.media;

public final class AuthFactory extends StubProvider { public AuthFactory(Object... args) { super(args); } }
