// Stands for the ads SDK's CoupledFactory: a provider built from the given providers.
package app.media;

public final class CoupledFactory extends StubProvider { public CoupledFactory(Object... args) { super(args); } }
