// Stands for the ads SDK's ConfigTokenProvider: a provider built from the given providers.
package app.media;

public final class ConfigTokenProvider extends StubProvider { public ConfigTokenProvider(Object... args) { super(args); } }
