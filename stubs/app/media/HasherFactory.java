// Stands for the ads SDK's hasher factory.
package app.media;

public final class HasherFactory extends StubProvider { public HasherFactory(Object... a) { super(a); } }
