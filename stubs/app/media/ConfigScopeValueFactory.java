// Stands for the ads SDK's config scope value factory.
package app.media;

public final class ConfigScopeValueFactory extends StubProvider { public ConfigScopeValueFactory(Object... a) { super(a); } }
