// Stands for the ads SDK's future: runs a task when it completes.
package tasks;

import java.util.concurrent.Executor;

public interface TaskQueue {
    void submit(Runnable task, Executor executor);
}
