package app.media;

// Stands for the ads SDK's task executor.
public class TaskExecutor {
    public TaskExecutor(int kind) {}
}
