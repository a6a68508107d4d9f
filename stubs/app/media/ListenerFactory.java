// Stands for the ads SDK's ListenerFactory: a provider built from the given providers.
package app.media;

public final class ListenerFactory extends StubProvider { public ListenerFactory(Object... args) { super(args); } }
