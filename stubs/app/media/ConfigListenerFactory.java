// Stands for the ads SDK's config listener factory.
package app.media;

public final class ConfigListenerFactory extends StubProvider { public ConfigListenerFactory(Object... a) { super(a); } }
