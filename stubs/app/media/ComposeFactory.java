// Stands for the ads SDK's ComposeFactory: a provider built from the given providers.
package app.media;

public final class ComposeFactory extends StubProvider { public ComposeFactory(Object... args) { super(args); } }
