// Stands for the ads SDK's BackoffFactory: a provider built from the given providers.
package app.media;

public final class BackoffFactory extends StubProvider { public BackoffFactory(Object... args) { super(args); } }
