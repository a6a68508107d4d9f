// Stands for the ads SDK's text source value factory.
package app.media;

public final class TextSourceValueFactory extends StubProvider { public TextSourceValueFactory(Object... a) { super(a); } }
