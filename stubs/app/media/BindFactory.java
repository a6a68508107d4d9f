// Stands for the ads SDK's BindFactory: a provider built from the given providers.
package app.media;

public final class BindFactory extends StubProvider { public BindFactory(Object... args) { super(args); } }
