// Stands for the ads SDK's context state factory.
package app.media;

public final class ContextStateFactory extends StubProvider { public ContextStateFactory(Object... a) { super(a); } }
