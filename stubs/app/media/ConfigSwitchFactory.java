// Stands for the ads SDK's config switch factory.
package app.media;

public final class ConfigSwitchFactory extends StubProvider { public ConfigSwitchFactory(Object... a) { super(a); } }
