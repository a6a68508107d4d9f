/*
 * Carries a task's mode and after-task hook; Scheduler reads only the mode.
 */
package app.dispatch;

/**
 * What a task carries besides its block: its mode (1 = blocking) and a hook run after it.
 */
public interface TaskContext {
    int getTaskMode();

    void afterTask();
}
