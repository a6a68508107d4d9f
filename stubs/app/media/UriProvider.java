// Stands for the ads SDK's UriProvider: a provider built from the given providers.
package app.media;

public final class UriProvider extends StubProvider { public UriProvider(Object... args) { super(args); } }
