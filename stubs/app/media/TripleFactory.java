// Stands for the ads SDK's triple factory.
package app.media;

public final class TripleFactory extends StubProvider { public TripleFactory(Object... a) { super(a); } }
