// Stands for the ads SDK's QuadFactory: a provider built from the given providers.
package app.media;

public final class QuadFactory extends StubProvider { public QuadFactory(Object... args) { super(args); } }
