// Stands for the ads SDK's LoadTaskFactory: a provider built from the given providers.
package app.media;

public final class LoadTaskFactory extends StubProvider { public LoadTaskFactory(Object... args) { super(args); } }
