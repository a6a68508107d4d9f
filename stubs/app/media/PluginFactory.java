// Stands for the ads SDK's PluginFactory: a provider built from the given providers.
package app.media;

public final class PluginFactory extends StubProvider { public PluginFactory(Object... args) { super(args); } }
