// Stands for the ads SDK's fifteen input provider.
package app.media;

public final class FifteenInputProvider extends StubProvider { public FifteenInputProvider(Object... a) { super(a); } }
