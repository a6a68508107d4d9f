// Stands for the ads SDK's five input provider.
package app.media;

public final class FiveInputProvider extends StubProvider { public FiveInputProvider(Object... a) { super(a); } }
