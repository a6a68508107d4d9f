// Stands for the ads SDK's request config factory.
package app.media;

public final class RequestConfigFactory extends StubProvider { public RequestConfigFactory(Object... a) { super(a); } }
