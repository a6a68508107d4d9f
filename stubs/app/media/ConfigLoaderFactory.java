// Stands for the ads SDK's config loader factory.
package app.media;

public final class ConfigLoaderFactory extends StubProvider { public ConfigLoaderFactory(Object... a) { super(a); } }
