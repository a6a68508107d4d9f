// Stands for the ads SDK's TimerFactory: a provider built from the given providers.
package app.media;

public final class TimerFactory extends StubProvider { public TimerFactory(Object... args) { super(args); } }
