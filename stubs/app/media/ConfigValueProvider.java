// Stands for the ads SDK's ConfigValueProvider: a provider built from the given providers.
package app.media;

public final class ConfigValueProvider extends StubProvider { public ConfigValueProvider(Object... args) { super(args); } }
