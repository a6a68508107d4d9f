/*
 * Tests the dispatchers by recording which thread runs a block and in what order tasks and their
 * hooks fire. Each test hands work to a ThreadPoolDispatcher or the shared dispatcher and waits on
 * a future or latch with a five-second limit, so a hang fails the test instead of blocking it.
 * Each test closes any dispatcher it created.
 */
package app.dispatch;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class DispatcherTest {
    /**
     * One second in nanoseconds, passed as the keep-alive argument to every pool built here.
     */
    private static final long KEEP_ALIVE_NS = 1_000_000_000L;

    @Test
    public void threadPoolDispatcherRunsBlockOnItsOwnWorker() throws Exception {
        ThreadPoolDispatcher dispatcher = new ThreadPoolDispatcher(2, 4, KEEP_ALIVE_NS, "own");
        CompletableFuture<String> thread = new CompletableFuture<>();
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> thread.complete(Thread.currentThread().getName()));
        // The first worker of the pool named "own" is expected to be named own-worker-1.
        assertEquals("own-worker-1", thread.get(5, SECONDS));
        dispatcher.close();
    }

    @Test
    public void sharedDispatcherRunsBlockOnSharedPool() throws Exception {
        CompletableFuture<String> thread = new CompletableFuture<>();
        SharedDispatcher.instance.dispatch(EmptyCoroutineContext.INSTANCE,
                () -> thread.complete(Thread.currentThread().getName()));
        // Only the prefix is checked, because which shared worker takes the block can vary.
        assertTrue(thread.get(5, SECONDS).startsWith("DefaultDispatcher-worker-"));
    }

    @Test
    public void contextAfterTaskRunsAfterBlock() throws Exception {
        ThreadPoolDispatcher dispatcher = new ThreadPoolDispatcher(1, 1, KEEP_ALIVE_NS, "ctx");
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        // Enqueued directly with a hand-made context so that afterTask can be observed, and the
        // recorded order must show the block before the hook.
        dispatcher.scheduler.enqueue(() -> events.add("block"), new TaskContext() {
            public int getTaskMode() {
                return 0;
            }

            public void afterTask() {
                events.add("afterTask");
                done.countDown();
            }
        }, false);
        assertTrue(done.await(5, SECONDS));
        assertEquals(List.of("block", "afterTask"), events);
        dispatcher.close();
    }

    @Test
    public void tailDispatchRunsNextOnSameWorker() throws Exception {
        ThreadPoolDispatcher dispatcher = new ThreadPoolDispatcher(2, 2, KEEP_ALIVE_NS, "tail");
        List<String> events = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
            // Enqueued from inside a running block with true as the last argument. The test
            // expects the task to wait until this block ends and then run on the same worker,
            // tail-worker-1.
            dispatcher.scheduler.enqueue(() -> {
                events.add("tail on " + Thread.currentThread().getName());
                done.countDown();
            }, TaskContexts.NON_BLOCKING, true);
            try {
                Thread.sleep(50); // time enough for an idle or new worker to take it if it were shared
            } catch (InterruptedException ignored) {
            }
            events.add("first");
        });
        assertTrue(done.await(5, SECONDS));
        // "first" appearing before the tail entry shows the tail task did not run alongside the
        // block on another worker.
        assertEquals(List.of("first", "tail on tail-worker-1"), events);
        dispatcher.close();
    }

    @Test
    public void nonBlockingBlockGetsAWorkerWhileBlockingOnesHoldTheCore() throws Exception {
        ThreadPoolDispatcher dispatcher = new ThreadPoolDispatcher(1, 2, KEEP_ALIVE_NS, "limit");
        CountDownLatch released = new CountDownLatch(1);
        CountDownLatch finished = new CountDownLatch(1);
        // This blocking task waits on released, which only the later non-blocking dispatch counts
        // down. So finished fires only if both tasks run at the same time on separate workers.
        dispatcher.scheduler.enqueue(() -> {
            try {
                if (released.await(5, SECONDS)) finished.countDown();
            } catch (InterruptedException ignored) {
            }
        }, TaskContexts.BLOCKING, false);
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, released::countDown);
        assertTrue(finished.await(5, SECONDS));
        dispatcher.close();
    }
}
