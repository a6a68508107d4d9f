// Stands for the ads SDK's recursive renderer factory.
package app.media;

public final class RecursiveRendererFactory extends StubProvider { public RecursiveRendererFactory(Object... a) { super(a); } }
