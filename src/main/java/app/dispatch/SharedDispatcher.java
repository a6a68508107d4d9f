package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Hands every block to the shared pool's scheduler as a blocking task.
 */
public final class SharedDispatcher extends CoroutineDispatcher {
    public static final SharedDispatcher instance = new SharedDispatcher();


    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // Uses the shared pool's scheduler rather than its own, and queues every block as
        // blocking.
        Dispatchers.pool.scheduler.enqueue(block, TaskContexts.BLOCKING, false);
    }
}
