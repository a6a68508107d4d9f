// Stands for the ads SDK's penta switch factory.
package app.media;

public final class PentaSwitchFactory extends StubProvider { public PentaSwitchFactory(Object... a) { super(a); } }
