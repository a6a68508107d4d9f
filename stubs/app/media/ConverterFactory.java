// Stands for the ads SDK's ConverterFactory: a provider built from the given providers.
package app.media;

public final class ConverterFactory extends StubProvider { public ConverterFactory(Object... args) { super(args); } }
