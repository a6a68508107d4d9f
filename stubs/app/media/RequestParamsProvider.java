// Stands for the ads SDK's request params provider.
package app.media;

public final class RequestParamsProvider extends StubProvider { public RequestParamsProvider(Object... a) { super(a); } }
