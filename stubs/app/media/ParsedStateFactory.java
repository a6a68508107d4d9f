// Stands for the ads SDK's parsed state factory.
package app.media;

public final class ParsedStateFactory extends StubProvider { public ParsedStateFactory(Object... a) { super(a); } }
