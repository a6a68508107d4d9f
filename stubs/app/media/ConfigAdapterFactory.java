// Stands for the ads SDK's ConfigAdapterFactory: a provider built from the given providers.
package app.media;

public final class ConfigAdapterFactory extends StubProvider { public ConfigAdapterFactory(Object... args) { super(args); } }
