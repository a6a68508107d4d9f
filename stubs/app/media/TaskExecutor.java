// Stands for the ads SDK's task executor.
package app.media;

public class TaskExecutor {
    public TaskExecutor(int kind) {}
}
