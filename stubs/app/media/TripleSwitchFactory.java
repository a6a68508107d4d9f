// Stands for the ads SDK's triple switch factory.
package app.media;

public final class TripleSwitchFactory extends StubProvider { public TripleSwitchFactory(Object... a) { super(a); } }
