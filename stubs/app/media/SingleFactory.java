// Stands for the ads SDK's single factory.
package app.media;

public final class SingleFactory extends StubProvider { public SingleFactory(Object... a) { super(a); } }
