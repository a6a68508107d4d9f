// Stands for the ads SDK's SettingsReaderFactory: a provider built from the given providers.
package app.media;

public final class SettingsReaderFactory extends StubProvider { public SettingsReaderFactory(Object... args) { super(args); } }
