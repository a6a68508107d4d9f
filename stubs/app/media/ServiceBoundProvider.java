// Stands for the ads SDK's service bound provider.
package app.media;

public final class ServiceBoundProvider extends StubProvider { public ServiceBoundProvider(Object... a) { super(a); } }
