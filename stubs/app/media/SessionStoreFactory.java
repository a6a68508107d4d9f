// Stands for the ads SDK's SessionStoreFactory: a provider built from the given providers.
package app.media;

public final class SessionStoreFactory extends StubProvider { public SessionStoreFactory(Object... args) { super(args); } }
