// Stands for the ads SDK's PairFactory: a provider built from the given providers.
package app.media;

public final class PairFactory extends StubProvider { public PairFactory(Object... args) { super(args); } }
