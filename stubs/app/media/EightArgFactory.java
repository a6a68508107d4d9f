// Stands for the ads SDK's eight arg factory.
package app.media;

public final class EightArgFactory extends StubProvider { public EightArgFactory(Object... a) { super(a); } }
