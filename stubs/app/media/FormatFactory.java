// Stands for the ads SDK's format factory.
package app.media;

public final class FormatFactory extends StubProvider { public FormatFactory(Object... a) { super(a); } }
