// Stands for the ads SDK's config event factory.
package app.media;

public final class ConfigEventFactory extends StubProvider { public ConfigEventFactory(Object... a) { super(a); } }
