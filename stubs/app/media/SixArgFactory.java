// Stands for the ads SDK's six arg factory.
package app.media;

public final class SixArgFactory extends StubProvider { public SixArgFactory(Object... a) { super(a); } }
