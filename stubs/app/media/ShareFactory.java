// Stands for the ads SDK's ShareFactory: a provider built from the given providers.
package app.media;

public final class ShareFactory extends StubProvider { public ShareFactory(Object... args) { super(args); } }
