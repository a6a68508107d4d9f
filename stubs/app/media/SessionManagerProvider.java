// Stands for the ads SDK's SessionManagerProvider: a provider built from the given providers.
package app.media;

public final class SessionManagerProvider extends StubProvider { public SessionManagerProvider(Object... args) { super(args); } }
