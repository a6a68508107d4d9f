// Stands for the ads SDK's JoinFactory: a provider built from the given providers.
package app.media;

public final class JoinFactory extends StubProvider { public JoinFactory(Object... args) { super(args); } }
