// Stands for the ads SDK's request options provider.
package app.media;

public final class RequestOptionsProvider extends StubProvider { public RequestOptionsProvider(Object... a) { super(a); } }
