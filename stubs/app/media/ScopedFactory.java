// Stands for the ads SDK's ScopedFactory: a provider built from the given providers.
package app.media;

public final class ScopedFactory extends StubProvider { public ScopedFactory(Object... args) { super(args); } }
