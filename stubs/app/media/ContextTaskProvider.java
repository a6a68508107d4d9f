// Stands for the ads SDK's context task provider.
package app.media;

public final class ContextTaskProvider extends StubProvider { public ContextTaskProvider(Object... a) { super(a); } }
