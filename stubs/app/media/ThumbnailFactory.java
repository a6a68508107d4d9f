// Stands for the ads SDK's ThumbnailFactory: a provider built from the given providers.
package app.media;

public final class ThumbnailFactory extends StubProvider { public ThumbnailFactory(Object... args) { super(args); } }
