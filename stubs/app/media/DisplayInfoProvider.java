// Stands for the ads SDK's DisplayInfoProvider: a provider built from the given providers.
package app.media;

public final class DisplayInfoProvider extends StubProvider { public DisplayInfoProvider(Object... args) { super(args); } }
