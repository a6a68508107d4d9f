// Stands for the ads SDK's SignalSetWrapper: a provider built from the given providers.
package app.media;

public final class SignalSetWrapper extends StubProvider { public SignalSetWrapper(Object... args) { super(args); } }
