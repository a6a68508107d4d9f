// Stands for the ads SDK's ContextSource: a provider built from the given providers.
package app.media;

public final class ContextSource extends StubProvider { public ContextSource(Object... args) { super(args); } }
