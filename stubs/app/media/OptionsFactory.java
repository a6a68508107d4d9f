// Stands for the ads SDK's OptionsFactory: a provider built from the given providers.
package app.media;

public final class OptionsFactory extends StubProvider { public OptionsFactory(Object... args) { super(args); } }
