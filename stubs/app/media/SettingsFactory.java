// Stands for the ads SDK's SettingsFactory: a provider built from the given providers.
package app.media;

public final class SettingsFactory extends StubProvider { public SettingsFactory(Object... args) { super(args); } }
