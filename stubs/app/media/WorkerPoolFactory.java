// Stands for the ads SDK's worker pool factory.
package app.media;

public final class WorkerPoolFactory extends StubProvider { public static final WorkerPoolFactory INSTANCE = new WorkerPoolFactory(); }
