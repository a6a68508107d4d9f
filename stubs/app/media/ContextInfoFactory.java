// Stands for the ads SDK's context info factory.
package app.media;

public final class ContextInfoFactory extends StubProvider { public ContextInfoFactory(Object... a) { super(a); } }
