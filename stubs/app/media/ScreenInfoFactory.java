// Stands for the ads SDK's screen info factory.
package app.media;

public final class ScreenInfoFactory extends StubProvider { public ScreenInfoFactory(Object... a) { super(a); } }
