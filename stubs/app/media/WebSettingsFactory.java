// Stands for the ads SDK's WebSettingsFactory: a provider built from the given providers.
package app.media;

public final class WebSettingsFactory extends StubProvider { public WebSettingsFactory(Object... args) { super(args); } }
