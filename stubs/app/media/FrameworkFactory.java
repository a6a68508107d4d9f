// Stands for the ads SDK's FrameworkFactory: a provider built from the given providers.
package app.media;

public final class FrameworkFactory extends StubProvider { public FrameworkFactory(Object... args) { super(args); } }
