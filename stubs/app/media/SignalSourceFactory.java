// Stands for the ads SDK's SignalSourceFactory: a provider built from the given providers.
package app.media;

public final class SignalSourceFactory extends StubProvider { public SignalSourceFactory(Object... args) { super(args); } }
