// Stands for the ads SDK's task provider factory.
package app.media;

public final class TaskProviderFactory extends StubProvider { public TaskProviderFactory(Object... a) { super(a); } }
