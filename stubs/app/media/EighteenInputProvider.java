// Stands for the ads SDK's eighteen input provider.
package app.media;

public final class EighteenInputProvider extends StubProvider { public EighteenInputProvider(Object... a) { super(a); } }
