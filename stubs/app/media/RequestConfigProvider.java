// Stands for the ads SDK's request config provider.
package app.media;

public final class RequestConfigProvider extends StubProvider { public RequestConfigProvider(Object... a) { super(a); } }
