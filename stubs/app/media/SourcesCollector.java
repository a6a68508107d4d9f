// Stands for the ads SDK's SourcesCollector: a provider built from the given providers.
package app.media;

public final class SourcesCollector extends StubProvider { public SourcesCollector(Object... args) { super(args); } }
