// Stands for the ads SDK's ConfigReaderFactory: a provider built from the given providers.
package app.media;

public final class ConfigReaderFactory extends StubProvider { public ConfigReaderFactory(Object... args) { super(args); } }
