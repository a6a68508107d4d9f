// Stands for the ads SDK's eight input provider.
package app.media;

public final class EightInputProvider extends StubProvider { public EightInputProvider(Object... a) { super(a); } }
