// Stands for the ads SDK's quad switch factory.
package app.media;

public final class QuadSwitchFactory extends StubProvider { public QuadSwitchFactory(Object... a) { super(a); } }
