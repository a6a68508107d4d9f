// Stands for the ads SDK's SessionActionFactory: a provider built from the given providers.
package app.media;

public final class SessionActionFactory extends StubProvider { public SessionActionFactory(Object... args) { super(args); } }
