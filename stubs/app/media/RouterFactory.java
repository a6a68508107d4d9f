// Stands for the ads SDK's RouterFactory: a provider built from the given providers.
package app.media;

public final class RouterFactory extends StubProvider { public RouterFactory(Object... args) { super(args); } }
