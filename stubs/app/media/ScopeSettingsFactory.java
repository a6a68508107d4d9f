// Stands for the ads SDK's scope settings factory.
package app.media;

public final class ScopeSettingsFactory extends StubProvider { public ScopeSettingsFactory(Object... a) { super(a); } }
