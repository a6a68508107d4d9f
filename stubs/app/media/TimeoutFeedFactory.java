// Stands for the ads SDK's TimeoutFeedFactory: a provider built from the given providers.
package app.media;

public final class TimeoutFeedFactory extends StubProvider { public TimeoutFeedFactory(Object... args) { super(args); } }
