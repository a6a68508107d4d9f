/*
 * Coroutine dispatcher backed by its own Scheduler, built from the four constructor values.
 * Coroutine dispatch and the plain Executor view both enqueue blocks with the non-blocking
 * context, and close shuts that scheduler down.
 */
package app.dispatch;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * Dispatcher that owns its own {@link Scheduler} and hands every block to it as a non-blocking task.
 */
public class ThreadPoolDispatcher extends ExecutorCoroutineDispatcher {

    public final int corePoolSize;

    public final int maxPoolSize;

    public final long idleWorkerKeepAliveNs;

    public final String schedulerName;

    public Scheduler scheduler;

    public ThreadPoolDispatcher(int corePoolSize, int maxPoolSize,
                                long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
        // The scheduler is built once here, and the final fields only record the values it was
        // given.
        scheduler = new Scheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        scheduler.enqueue(block, TaskContexts.NON_BLOCKING, false);
    }

    @Override
    public java.util.concurrent.Executor getExecutor() {
        // Each execute call on the returned Executor takes the same path as dispatch: non-blocking
        // context, with false as the third argument.
        return block -> scheduler.enqueue(block, TaskContexts.NON_BLOCKING, false);
    }

    @Override
    public void close() {
        scheduler.close();
    }

}
