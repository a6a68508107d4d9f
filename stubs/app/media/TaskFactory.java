// Stands for the ads SDK's TaskFactory: a provider built from the given providers.
package app.media;

public final class TaskFactory extends StubProvider { public TaskFactory(Object... args) { super(args); } }
