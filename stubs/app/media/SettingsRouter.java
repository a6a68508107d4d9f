// Stands for the ads SDK's SettingsRouter: a provider built from the given providers.
package app.media;

public final class SettingsRouter extends StubProvider { public SettingsRouter(Object... args) { super(args); } }
