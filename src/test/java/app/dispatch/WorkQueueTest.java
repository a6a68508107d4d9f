/*
 * Checks WorkQueue's bounded buffer through add, poll, pollAt and size, and the count of blocking
 * tasks it keeps behind blockingTasksInBufferUpdater. Each test builds a fresh queue from tasks
 * that do nothing and differ only in their TaskContext, so every result depends only on the order
 * and kind of what goes in.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WorkQueueTest {
    private static Task task(TaskContext context) {
        // An empty body and 0 keep the task inert; only its context matters to the queue.
        return new DelegatingTask(() -> { }, 0, context);
    }

    private static int blocking(WorkQueue queue) {
        // Reads the blocking count through the queue's own updater, the same field that add and
        // poll change.
        return WorkQueue.blockingTasksInBufferUpdater.get(queue);
    }

    @Test
    public void addRefusesAt127AndPollIsFifo() {
        WorkQueue queue = new WorkQueue();
        Task first = task(TaskContexts.NON_BLOCKING);
        assertNull(queue.add(first));
        // Fills 127 slots in all; add returns null for as long as it accepts.
        for (int i = 1; i < 127; i++) assertNull(queue.add(task(TaskContexts.NON_BLOCKING)));
        Task extra = task(TaskContexts.NON_BLOCKING);
        // Once the queue is full, add hands the refused task back instead of dropping it.
        assertSame(extra, queue.add(extra));
        assertEquals(127, queue.size());
        assertSame(first, queue.poll());
        // Polling one task frees a slot, so the task refused a moment ago is now accepted.
        assertNull(queue.add(extra));
    }

    @Test
    public void blockingCountFollowsAddAndPoll() {
        WorkQueue queue = new WorkQueue();
        queue.add(task(TaskContexts.BLOCKING));
        queue.add(task(TaskContexts.NON_BLOCKING));
        // Only the BLOCKING task counts; the FIFO poll removes it first, so the count falls to 0.
        assertEquals(1, blocking(queue));
        queue.poll();
        assertEquals(0, blocking(queue));
        queue.poll();
        assertNull(queue.poll());
    }

    @Test
    public void pollAtTakesOnlyTheAskedKindAndPollSkipsTakenSlots() {
        WorkQueue queue = new WorkQueue();
        Task nonBlocking = task(TaskContexts.NON_BLOCKING);
        Task blockingTask = task(TaskContexts.BLOCKING);
        queue.add(nonBlocking);
        queue.add(blockingTask);
        // Slot 0 holds a non-blocking task and slot 1 a blocking one, so asking either slot for
        // the other kind yields null and leaves the slot as it was.
        assertNull(queue.pollAt(0, true));
        assertNull(queue.pollAt(1, false));
        assertSame(blockingTask, queue.pollAt(1, true));
        assertEquals(0, blocking(queue));
        // Index 128 reaches the same task as slot 0, so pollAt wraps its index into the buffer.
        assertSame(nonBlocking, queue.pollAt(128, false));
        // Both slots were already taken by pollAt, so poll skips them, finds nothing, and size is
        // 0.
        assertNull(queue.poll());
        assertEquals(0, queue.size());
    }
}
