// Stands for the ads SDK's TrackerImpl: a provider built from the given providers.
package app.media;

public final class TrackerImpl extends StubProvider { public TrackerImpl(Object... args) { super(args); } }
