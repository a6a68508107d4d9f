// Stands for the ads SDK's event stream factory.
package app.media;

public final class EventStreamFactory extends StubProvider { public EventStreamFactory(Object... a) { super(a); } }
