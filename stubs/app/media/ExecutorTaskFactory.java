// Stands for the ads SDK's executor task factory.
package app.media;

public final class ExecutorTaskFactory extends StubProvider { public ExecutorTaskFactory(Object... a) { super(a); } }
