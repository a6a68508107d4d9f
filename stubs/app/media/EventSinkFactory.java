// Stands for the ads SDK's event sink factory.
package app.media;

public final class EventSinkFactory extends StubProvider { public EventSinkFactory(Object... a) { super(a); } }
