// Stands for the ads SDK's listener executors.
package ads;

import app.media.TaskExecutor;

public final class TaskExecutors {
    public static final TaskExecutor DEFAULT = new TaskExecutor(0), MAIN = new TaskExecutor(1), SCHEDULED = new TaskExecutor(2);
}
