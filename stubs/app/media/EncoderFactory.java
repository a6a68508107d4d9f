// Stands for the ads SDK's EncoderFactory: a provider built from the given providers.
package app.media;

public final class EncoderFactory extends StubProvider { public EncoderFactory(Object... args) { super(args); } }
