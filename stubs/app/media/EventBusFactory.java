// Stands for the ads SDK's event bus factory.
package app.media;

public final class EventBusFactory extends StubProvider { public static final EventBusFactory INSTANCE = new EventBusFactory(); }
