// Stands for the ads SDK's event switch factory.
package app.media;

public final class EventSwitchFactory extends StubProvider { public EventSwitchFactory(Object... a) { super(a); } }
