// Stands for the ads SDK's ThreadProvider: a provider built from the given providers.
package app.media;

public final class ThreadProvider extends StubProvider { public ThreadProvider(Object... args) { super(args); } }
