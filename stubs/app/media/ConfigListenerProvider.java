// Stands for the ads SDK's ConfigListenerProvider: a provider built from the given providers.
package app.media;

public final class ConfigListenerProvider extends StubProvider { public ConfigListenerProvider(Object... args) { super(args); } }
