// Stands for the ads SDK's TimerFeedFactory: a provider built from the given providers.
package app.media;

public final class TimerFeedFactory extends StubProvider { public TimerFeedFactory(Object... args) { super(args); } }
