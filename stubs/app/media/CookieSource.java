// Stands for the ads SDK's CookieSource: a provider built from the given providers.
package app.media;

public final class CookieSource extends StubProvider { public CookieSource(Object... args) { super(args); } }
