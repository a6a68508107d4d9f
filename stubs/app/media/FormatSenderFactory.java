// Stands for the ads SDK's format sender factory.
package app.media;

public final class FormatSenderFactory extends StubProvider { public FormatSenderFactory(Object... a) { super(a); } }
