/*
 * Wraps a Runnable as a Task so the dispatch queues can hold it with a submission time and
 * context. Running it runs the block and then signals the context.
 */
package app.dispatch;

import kotlinx.coroutines.DebugStringsKt;

/**
 * A basic task that will delegate to an underlying [Runnable.run].
 */
public final class DelegatingTask extends Task {
    public final Runnable block;

    public DelegatingTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        try {
            block.run();
        } finally {
            // This sits in finally so afterTask still runs when the block throws.
            taskContext.afterTask();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStringsKt.getClassSimpleName(block) + '@' + DebugStringsKt.getHexAddress(block) + ", " +
                submissionTime + ", " +
                taskContext + ']';
    }
}
