// Stands for the ads SDK's ScheduleFactory: a provider built from the given providers.
package app.media;

public final class ScheduleFactory extends StubProvider { public ScheduleFactory(Object... args) { super(args); } }
