// Stands for the ads SDK's listener registry factory.
package app.media;

public final class ListenerRegistryFactory extends StubProvider { public ListenerRegistryFactory(Object... a) { super(a); } }
