// Stands for the ads SDK's SignalAggregatorFactory: a provider built from the given providers.
package app.media;

public final class SignalAggregatorFactory extends StubProvider { public SignalAggregatorFactory(Object... args) { super(args); } }
