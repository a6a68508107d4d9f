// Stands for the ads SDK's response reader factory.
package app.media;

public final class ResponseReaderFactory extends StubProvider { public ResponseReaderFactory(Object... a) { super(a); } }
