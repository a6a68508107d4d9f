// Stands for the ads SDK's executor bound factory.
package app.media;

public final class ExecutorBoundFactory extends StubProvider { public ExecutorBoundFactory(Object... a) { super(a); } }
