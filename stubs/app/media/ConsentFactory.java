// Stands for the ads SDK's ConsentFactory: a provider built from the given providers.
package app.media;

public final class ConsentFactory extends StubProvider { public ConsentFactory(Object... args) { super(args); } }
