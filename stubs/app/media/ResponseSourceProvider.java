// Stands for the ads SDK's ResponseSourceProvider: a provider built from the given providers.
package app.media;

public final class ResponseSourceProvider extends StubProvider { public ResponseSourceProvider(Object... args) { super(args); } }
