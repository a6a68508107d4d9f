// Stands for the ads SDK's consent checker factory.
package app.media;

public final class ConsentCheckerFactory extends StubProvider { public ConsentCheckerFactory(Object... a) { super(a); } }
