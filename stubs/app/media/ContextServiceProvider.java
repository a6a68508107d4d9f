// Stands for the ads SDK's context service provider.
package app.media;

public final class ContextServiceProvider extends StubProvider { public ContextServiceProvider(Object... a) { super(a); } }
