// Stands for the ads SDK's ConfigSourceProvider: a provider built from the given providers.
package app.media;

public final class ConfigSourceProvider extends StubProvider { public ConfigSourceProvider(Object... args) { super(args); } }
