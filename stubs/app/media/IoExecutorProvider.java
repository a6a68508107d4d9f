// Stands for the ads SDK's IoExecutorProvider: a provider built from the given providers.
package app.media;

public final class IoExecutorProvider extends StubProvider { public IoExecutorProvider(Object... args) { super(args); } }
