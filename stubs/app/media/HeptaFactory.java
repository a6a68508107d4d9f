// Stands for the ads SDK's HeptaFactory: a provider built from the given providers.
package app.media;

public final class HeptaFactory extends StubProvider { public HeptaFactory(Object... args) { super(args); } }
