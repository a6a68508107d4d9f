// Stands for the ads SDK's worker defaults.
package app.media;

public final class WorkerDefaults extends StubProvider implements WorkerSource { public static final WorkerDefaults INSTANCE = new WorkerDefaults(); }
