package app.dispatch;

import a7.x_2;

/**
 * Hands every block to the shared pool's scheduler as a blocking task.
 */
public final class SharedDispatcher extends x_2 {
    public static final SharedDispatcher instance = new SharedDispatcher();


    @Override
    public void E(m6.f_2 context, Runnable block) {
        // Uses the shared pool's scheduler rather than its own, and queues every block as
        // blocking.
        Dispatchers.pool.scheduler.enqueue(block, TaskContexts.BLOCKING, false);
    }
}
