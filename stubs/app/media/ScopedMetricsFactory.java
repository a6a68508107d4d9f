// Stands for the ads SDK's ScopedMetricsFactory: a provider built from the given providers.
package app.media;

public final class ScopedMetricsFactory extends StubProvider { public ScopedMetricsFactory(Object... args) { super(args); } }
