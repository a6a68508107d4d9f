/*
 * Supplies two shared immutable contexts; Scheduler counts a task as blocking only when its mode
 * equals 1.
 */
package app.dispatch;

/**
 * The two shared task contexts; neither does anything after a task.
 */
public final class TaskContexts {
    public static final TaskContext NON_BLOCKING = new Mode(0);
    public static final TaskContext BLOCKING = new Mode(1);

    private TaskContexts() {
    }

    private static final class Mode implements TaskContext {
        private final int taskMode;

        Mode(int taskMode) {
            this.taskMode = taskMode;
        }

        @Override
        public int getTaskMode() {
            return taskMode;
        }

        @Override
        public void afterTask() {
        }

        @Override
        public String toString() {
            // Any mode other than 1 prints as NonBlocking, which matches how Scheduler classifies
            // it.
            return taskMode == 1 ? "Blocking" : "NonBlocking";
        }
    }
}
