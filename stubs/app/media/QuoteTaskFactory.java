// Stands for the ads SDK's QuoteTaskFactory: a provider built from the given providers.
package app.media;

public final class QuoteTaskFactory extends StubProvider { public QuoteTaskFactory(Object... args) { super(args); } }
