// Stands for the ads SDK's PrimaryFactory: a provider built from the given providers.
package app.media;

public final class PrimaryFactory extends StubProvider { public PrimaryFactory(Object... args) { super(args); } }
