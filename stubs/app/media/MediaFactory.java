// Stands for the ads SDK's MediaFactory: a provider built from the given providers.
package app.media;

public final class MediaFactory extends StubProvider { public MediaFactory(Object... args) { super(args); } }
