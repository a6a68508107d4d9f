// Stands for the ads SDK's identifier factory.
package app.media;

public final class IdentifierFactory extends StubProvider { public IdentifierFactory(Object... a) { super(a); } }
