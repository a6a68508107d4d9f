// Stands for the ads SDK's renderer selector factory.
package app.media;

public final class RendererSelectorFactory extends StubProvider { public RendererSelectorFactory(Object... a) { super(a); } }
