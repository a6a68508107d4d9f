// Stands for the ads SDK's MultiFactory: a provider built from the given providers.
package app.media;

public final class MultiFactory extends StubProvider { public MultiFactory(Object... args) { super(args); } }
