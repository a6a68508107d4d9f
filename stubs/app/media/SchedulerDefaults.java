// Stands for the ads SDK's SchedulerDefaults: a shared provider instance.
package app.media;

public final class SchedulerDefaults extends StubProvider { public static final SchedulerDefaults instance = new SchedulerDefaults(); }
