// Stands for the ads SDK's CodecFactory: a provider built from the given providers.
package app.media;

public final class CodecFactory extends StubProvider { public CodecFactory(Object... args) { super(args); } }
