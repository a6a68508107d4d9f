package app.media;

// Stands for the ads SDK's task with a debug variant.
public interface RunnableTask {
    void runTask();

    void runDebugTask();
}
