// Stands for the ads SDK's worker store factory.
package app.media;

public final class WorkerStoreFactory extends StubProvider { public WorkerStoreFactory(Object... a) { super(a); } }
