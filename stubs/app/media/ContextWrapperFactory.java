// Stands for the ads SDK's context wrapper factory.
package app.media;

public final class ContextWrapperFactory extends StubProvider { public ContextWrapperFactory(Object... a) { super(a); } }
