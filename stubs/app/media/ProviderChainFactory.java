// Stands for the ads SDK's provider chain factory.
package app.media;

public final class ProviderChainFactory extends StubProvider { public ProviderChainFactory(Object... a) { super(a); } }
