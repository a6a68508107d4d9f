// Stands for the ads SDK's SessionBoundFactory: a provider built from the given providers.
package app.media;

public final class SessionBoundFactory extends StubProvider { public SessionBoundFactory(Object... args) { super(args); } }
