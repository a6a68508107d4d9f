// Stands for the ads SDK's TickFactory: a provider built from the given providers.
package app.media;

public final class TickFactory extends StubProvider { public TickFactory(Object... args) { super(args); } }
