// Stands for the ads SDK's RegistryFactory: a provider built from the given providers.
package app.media;

public final class RegistryFactory extends StubProvider { public RegistryFactory(Object... args) { super(args); } }
