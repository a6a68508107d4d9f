// Stands for the ads SDK's request info provider.
package app.media;

public final class RequestInfoProvider extends StubProvider { public RequestInfoProvider(Object... a) { super(a); } }
