// Stands for the ads SDK's context cached provider.
package app.media;

public final class ContextCachedProvider extends StubProvider { public ContextCachedProvider(Object... a) { super(a); } }
