// Stands for the ads SDK's handler router factory.
package app.media;

public final class HandlerRouterFactory extends StubProvider { public HandlerRouterFactory(Object... a) { super(a); } }
