/*
 * Base for queued runnables that carry a submission time and a task context. Without arguments,
 * the time is 0 and the context non-blocking.
 */
package app.dispatch;

/**
 * Tasks that can be scheduled in dispatch.
 */
public abstract class Task implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public Task() {
        submissionTime = 0;
        taskContext = TaskContexts.NON_BLOCKING;
    }

    public Task(long submissionTime, TaskContext taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

}
