// Stands for the ads SDK's task with a debug variant.
package app.media;

public interface RunnableTask {
    void runTask();

    void runDebugTask();
}
