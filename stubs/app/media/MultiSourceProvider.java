// Stands for the ads SDK's MultiSourceProvider: a provider built from the given providers.
package app.media;

public final class MultiSourceProvider extends StubProvider { public MultiSourceProvider(Object... args) { super(args); } }
