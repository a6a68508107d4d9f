// Stands for the ads SDK's request context factory.
package app.media;

public final class RequestContextFactory extends StubProvider { public RequestContextFactory(Object... a) { super(a); } }
