// Stands for the ads SDK's QuoteSourceFactory: a provider built from the given providers.
package app.media;

public final class QuoteSourceFactory extends StubProvider { public QuoteSourceFactory(Object... args) { super(args); } }
