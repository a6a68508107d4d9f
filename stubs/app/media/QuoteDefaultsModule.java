// Stands for the ads SDK's QuoteDefaultsModule: a shared provider instance.
package app.media;

public final class QuoteDefaultsModule extends StubProvider implements QuoteDefaults { public static final QuoteDefaultsModule INSTANCE = new QuoteDefaultsModule(); }
