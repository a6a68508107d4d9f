// Stands for the ads SDK's request builder factory.
package app.media;

public final class RequestBuilderFactory extends StubProvider { public RequestBuilderFactory(Object... a) { super(a); } }
