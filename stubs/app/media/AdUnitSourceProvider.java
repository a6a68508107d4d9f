// Stands for the ads SDK's AdUnitSourceProvider: a provider built from the given providers.
package app.media;

public final class AdUnitSourceProvider extends StubProvider { public AdUnitSourceProvider(Object... args) { super(args); } }
