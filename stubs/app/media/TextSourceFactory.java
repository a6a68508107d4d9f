// Stands for the ads SDK's text source factory.
package app.media;

public final class TextSourceFactory extends StubProvider { public TextSourceFactory(Object... a) { super(a); } }
