// Stands for the ads SDK's TaskDispatcherFactory: a provider built from the given providers.
package app.media;

public final class TaskDispatcherFactory extends StubProvider { public TaskDispatcherFactory(Object... args) { super(args); } }
