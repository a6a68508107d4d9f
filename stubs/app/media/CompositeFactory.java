// Stands for the ads SDK's CompositeFactory: a provider built from the given providers.
package app.media;

public final class CompositeFactory extends StubProvider { public CompositeFactory(Object... args) { super(args); } }
