// Stands for the ads SDK's config renderer factory.
package app.media;

public final class ConfigRendererFactory extends StubProvider { public ConfigRendererFactory(Object... a) { super(a); } }
