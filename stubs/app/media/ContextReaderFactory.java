// Stands for the ads SDK's context reader factory.
package app.media;

public final class ContextReaderFactory extends StubProvider { public ContextReaderFactory(Object... a) { super(a); } }
