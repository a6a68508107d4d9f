// Stands for the ads SDK's DualFactory: a provider built from the given providers.
package app.media;

public final class DualFactory extends StubProvider { public DualFactory(Object... args) { super(args); } }
