// Stands for the ads SDK's context bound provider.
package app.media;

public final class ContextBoundProvider extends StubProvider { public ContextBoundProvider(Object... a) { super(a); } }
