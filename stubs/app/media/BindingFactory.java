// Stands for the ads SDK's BindingFactory: a provider built from the given providers.
package app.media;

public final class BindingFactory extends StubProvider { public BindingFactory(Object... args) { super(args); } }
