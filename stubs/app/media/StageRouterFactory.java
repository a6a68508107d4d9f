// Stands for the ads SDK's stage router factory.
package app.media;

public final class StageRouterFactory extends StubProvider { public StageRouterFactory(Object... a) { super(a); } }
