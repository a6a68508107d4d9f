// Stands for the ads SDK's config scope signal factory.
package app.media;

public final class ConfigScopeSignalFactory extends StubProvider { public ConfigScopeSignalFactory(Object... a) { super(a); } }
