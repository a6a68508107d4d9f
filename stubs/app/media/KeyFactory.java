// Stands for the ads SDK's key factory.
package app.media;

public final class KeyFactory extends StubProvider { public KeyFactory(Object... a) { super(a); } }
