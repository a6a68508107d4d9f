// Stands for the ads SDK's request state factory.
package app.media;

public final class RequestStateFactory extends StubProvider { public static final RequestStateFactory INSTANCE = new RequestStateFactory(); }
