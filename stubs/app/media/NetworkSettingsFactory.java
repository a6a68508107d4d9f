// Stands for the ads SDK's network settings factory.
package app.media;

public final class NetworkSettingsFactory extends StubProvider { public NetworkSettingsFactory(Object... a) { super(a); } }
