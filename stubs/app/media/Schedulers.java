// Stands for the ads SDK's schedulers.
package app.media;

public final class Schedulers extends StubProvider implements SchedulerProvider { public static final Schedulers DEFAULT = new Schedulers(); }
