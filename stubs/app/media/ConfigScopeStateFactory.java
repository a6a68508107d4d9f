// Stands for the ads SDK's config scope state factory.
package app.media;

public final class ConfigScopeStateFactory extends StubProvider { public ConfigScopeStateFactory(Object... a) { super(a); } }
