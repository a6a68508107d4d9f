// Stands for the ads SDK's RootFactory: a provider built from the given providers.
package app.media;

public final class RootFactory extends StubProvider { public RootFactory(Object... args) { super(args); } }
