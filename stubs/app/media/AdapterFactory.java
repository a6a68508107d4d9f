// Stands for the ads SDK's AdapterFactory: a provider built from the given providers.
package app.media;

public final class AdapterFactory extends StubProvider { public AdapterFactory(Object... args) { super(args); } }
