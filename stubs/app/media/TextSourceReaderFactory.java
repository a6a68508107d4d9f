// Stands for the ads SDK's text source reader factory.
package app.media;

public final class TextSourceReaderFactory extends StubProvider { public TextSourceReaderFactory(Object... a) { super(a); } }
