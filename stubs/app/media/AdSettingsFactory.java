// Stands for the ads SDK's AdSettingsFactory: a provider built from the given providers.
package app.media;

public final class AdSettingsFactory extends StubProvider { public AdSettingsFactory(Object... args) { super(args); } }
