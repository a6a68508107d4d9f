// Stands for the ads SDK's request params factory.
package app.media;

public final class RequestParamsFactory extends StubProvider { public RequestParamsFactory(Object... a) { super(a); } }
