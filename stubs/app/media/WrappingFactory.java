// Stands for the ads SDK's wrapping factory.
package app.media;

public final class WrappingFactory extends StubProvider { public WrappingFactory(Object... a) { super(a); } }
