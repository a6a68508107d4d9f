// Stands for the ads SDK's service provider.
package app.media;

public final class ServiceProvider extends StubProvider { public ServiceProvider(Object... a) { super(a); } }
