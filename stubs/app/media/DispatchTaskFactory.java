// Stands for the ads SDK's DispatchTaskFactory: a provider built from the given providers.
package app.media;

public final class DispatchTaskFactory extends StubProvider { public DispatchTaskFactory(Object... args) { super(args); } }
