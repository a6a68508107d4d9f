// Stands for the ads SDK's config signal factory.
package app.media;

public final class ConfigSignalFactory extends StubProvider { public ConfigSignalFactory(Object... a) { super(a); } }
