// Stands for the ads SDK's shared executors: the default task executor.
package app.media;

public final class SharedExecutors { public static final TaskExecutor DEFAULT = new TaskExecutor(0); }
