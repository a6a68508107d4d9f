// Stands for the ads SDK's config scope entry factory.
package app.media;

public final class ConfigScopeEntryFactory extends StubProvider { public ConfigScopeEntryFactory(Object... a) { super(a); } }
