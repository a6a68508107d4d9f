// Stands for the ads SDK's nine input provider.
package app.media;

public final class NineInputProvider extends StubProvider { public NineInputProvider(Object... a) { super(a); } }
