// Stands for the ads SDK's listener group factory.
package app.media;

public final class ListenerGroupFactory extends StubProvider { public ListenerGroupFactory(Object... a) { super(a); } }
