// Stands for the ads SDK's PentaFactory: a provider built from the given providers.
package app.media;

public final class PentaFactory extends StubProvider { public PentaFactory(Object... args) { super(args); } }
