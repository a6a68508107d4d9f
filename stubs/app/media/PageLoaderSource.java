// Stands for the ads SDK's PageLoaderSource: a provider built from the given providers.
package app.media;

public final class PageLoaderSource extends StubProvider { public PageLoaderSource(Object... args) { super(args); } }
