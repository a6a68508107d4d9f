// Stands for the ads SDK's QuoteRouterFactory: a provider built from the given providers.
package app.media;

public final class QuoteRouterFactory extends StubProvider { public QuoteRouterFactory(Object... args) { super(args); } }
