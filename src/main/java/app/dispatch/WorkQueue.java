package app.dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Fixed-size ring buffer of 128 tasks, filled at the producer index and drained at the consumer index.
 * A task context whose mode is 1 marks a blocking task.
 */
public final class WorkQueue {

    public final AtomicReferenceArray<Task> buffer = new AtomicReferenceArray<>(128);

    private volatile Object lastScheduledTask;

    /**
     * An index in the buffer to push the next task to.
     */
    private volatile int producerIndex;

    /**
     * An index in the buffer to take the next task from.
     */
    private volatile int consumerIndex;

    /**
     * The number of blocking tasks currently in the buffer.
     */
    private volatile int blockingTasksInBuffer;

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");

    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");


    /**
     * Claims a slot by CAS on the consumer index, then empties it. Returns null only when the two
     * indices are equal.
     */
    public Task poll() {
        while (true) {
            int cid = consumerIndexUpdater.get(this);
            // Subtracting rather than comparing keeps this check right after the int indices
            // overflow.
            if (cid - producerIndexUpdater.get(this) == 0) return null;
            // Indices grow without bound, and the mask maps them onto the 128 slots. For example,
            // index 130 maps to slot 2. Because 128 divides 2^32, the mapping survives overflow.
            int idx = cid & 0x7f;
            if (!consumerIndexUpdater.compareAndSet(this, cid, cid + 1))
                continue;


            // 现在只有自己消费掉了。
            Task task = buffer.getAndSet(idx, null);
            // pollAt already removed this task. The index stays consumed and the loop tries the
            // next one.
            if (task == null) continue;

            boolean isBlocking = task.taskContext.getTaskMode() == 1;
            if (isBlocking) {
                blockingTasksInBufferUpdater.decrementAndGet(this);
            }
            return task;
        }
    }

    /**
     * Tries to add task to this queue.
     *
     * @return task that wasn't added (the queue is full)
     */
    public Task add(Task task) {
        // Refuses at 127 queued, not 128, and hands the task back to the caller.
        if (size() == 127) return task;
        // The blocking count rises before the task becomes visible, so it may briefly exceed what
        // is in the buffer.
        if (task.taskContext.getTaskMode() == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }

        // The index is read here and incremented after the store, with no CAS. Only one thread may
        // call add at a time.
        int idx = producerIndexUpdater.get(this) & 0x7f;
        // Spin until find a null slot
        while (buffer.get(idx) != null) { // Element should be consumed, spin until SC queue nulls the slot
            Thread.yield();
        }
        // release the element
        buffer.lazySet(idx, task);
        // release pIndex
        producerIndexUpdater.incrementAndGet(this);
        return null; // really stored
    }

    /**
     * A snapshot only; other threads may move either index while it is read.
     */
    public int size() {
        return producerIndexUpdater.get(this) - consumerIndexUpdater.get(this);
    }

    /**
     * Returns null in case of a missing task
     */
    public Task pollAt(int index, boolean onlyBlocking) {
        // With onlyBlocking true, only a blocking task (mode 1) is taken; with false, only a
        // non-blocking one. The CAS fails if another thread took the slot first.
        int idx = index & 0x7f;
        Task task = buffer.get(idx);
        if (task != null && ((task.taskContext.getTaskMode() != 1) == !onlyBlocking)
                && buffer.compareAndSet(idx, task, null)) {

            if (onlyBlocking) {
                blockingTasksInBufferUpdater.decrementAndGet(this);
            }
            // nulls will be purged during consumerIndex progression
            return task;
        }
        return null;
    }

}
