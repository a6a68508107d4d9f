// Stands for the ads SDK's ThemeFactory: a provider built from the given providers.
package app.media;

public final class ThemeFactory extends StubProvider { public ThemeFactory(Object... args) { super(args); } }
