/*
 * Holds one TaskExecutor, created at class initialization and shared by every caller through a
 * static field.
 */
package app.media;

public final class ExecutorHolder {

    public static final TaskExecutor sharedExecutor = new TaskExecutor(1);
}
