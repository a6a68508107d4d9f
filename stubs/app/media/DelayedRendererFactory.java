// Stands for the ads SDK's delayed renderer factory.
package app.media;

public final class DelayedRendererFactory extends StubProvider { public DelayedRendererFactory(Object... a) { super(a); } }
