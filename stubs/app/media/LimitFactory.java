// Stands for the ads SDK's LimitFactory: a provider built from the given providers.
package app.media;

public final class LimitFactory extends StubProvider { public LimitFactory(Object... args) { super(args); } }
