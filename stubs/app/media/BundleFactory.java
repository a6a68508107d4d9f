// Stands for the ads SDK's BundleFactory: a provider built from the given providers.
package app.media;

public final class BundleFactory extends StubProvider { public BundleFactory(Object... args) { super(args); } }
