/*
 * Runs blocks on worker threads that it starts on demand. enqueue puts a task either in the
 * calling worker's local queue or in the shared queue, and in the shared case either starts a
 * Worker or wakes a waiting one. Each Worker drains its local queue before calling take, which
 * returns null to end that worker. The shared queue and all counters change only under this
 * scheduler's monitor.
 */
package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs each block as a {@link DelegatingTask} on worker threads. Blocks go to a shared queue; a
 * tail dispatch from one of this scheduler's workers goes to that worker's own {@link WorkQueue}
 * and runs there right after the current block. At most corePoolSize workers are started for
 * non-blocking tasks (plus one per blocking task queued or running), at most maxPoolSize in all; a
 * worker idle for idleWorkerKeepAliveNs ends.
 */
public final class Scheduler {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleWorkerKeepAliveNs;
    public final String schedulerName;

    private final ArrayDeque<Task> queue = new ArrayDeque<>();
    /**
     * workers counts started threads whose take has not yet returned null; idleWorkers counts
     * threads currently waiting inside take.
     */
    private int workers;
    private int idleWorkers;
    private int blockingTasks;
    private int createdWorkers;
    private boolean closed;

    public Scheduler(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
        this.schedulerName = schedulerName;
    }

    public void enqueue(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        Task task = new DelegatingTask(block, System.nanoTime(), taskContext);
        boolean blocking = taskContext.getTaskMode() == 1;
        Thread current = Thread.currentThread();
        if (tailDispatch && current instanceof Worker && ((Worker) current).owner() == this
                && ((Worker) current).localQueue.add(task) == null) {
            if (blocking) countBlocking(1);
            return;
        }
        synchronized (this) {
            if (closed) throw new RejectedExecutionException(schedulerName + " was closed");
            queue.add(task);
            if (blocking) blockingTasks++;
            // Example with corePoolSize 2 and maxPoolSize 64: with three blocking tasks counted, a
            // non-blocking task may grow the pool to min(64, 2 + 3) = 5 workers, while a blocking
            // one, already counted just above, may grow it to 64.
            int limit = blocking ? maxPoolSize : Math.min(maxPoolSize, corePoolSize + blockingTasks);
            // A new worker starts only when queued tasks outnumber waiting workers; otherwise
            // notify hands the task to one of the waiting ones.
            if (queue.size() > idleWorkers && workers < limit) {
                workers++;
                new Worker(schedulerName + "-worker-" + ++createdWorkers).start();
            } else {
                notify();
            }
        }
    }

    /**
     * Takes no more blocks; queued ones still run, then the workers end.
     */
    public synchronized void close() {
        closed = true;
        notifyAll();
    }

    /**
     * Waits for a queued task; null (and one worker fewer) once the keep-alive time passes idle.
     */
    private synchronized Task take() {
        // The deadline is fixed once per call, so a worker that is woken but finds the queue
        // already emptied by another worker waits only for the rest of its keep-alive.
        long deadline = System.nanoTime() + idleWorkerKeepAliveNs;
        idleWorkers++;
        try {
            while (queue.isEmpty()) {
                long left = deadline - System.nanoTime();
                if (closed || left <= 0) {
                    workers--;
                    return null;
                }
                try {
                    TimeUnit.NANOSECONDS.timedWait(this, left);
                } catch (InterruptedException ignored) {
                    // Workers belong to the scheduler; an interrupt does not end one.
                }
            }
            return queue.poll();
        } finally {
            idleWorkers--;
        }
    }

    private synchronized void countBlocking(int delta) {
        blockingTasks += delta;
    }

    private final class Worker extends Thread {
        final WorkQueue localQueue = new WorkQueue();

        Worker(String name) {
            super(name);
            setDaemon(true);
        }

        Scheduler owner() {
            return Scheduler.this;
        }

        @Override
        public void run() {
            Task task;
            // The local queue is polled first, so a tail-dispatched task runs before the worker
            // returns to the shared queue.
            while ((task = localQueue.poll()) != null || (task = take()) != null) {
                try {
                    task.run();
                } catch (Throwable e) {
                    getUncaughtExceptionHandler().uncaughtException(this, e);
                } finally {
                    // This sits in finally so the count added in enqueue is removed even when the
                    // block throws.
                    if (task.taskContext.getTaskMode() == 1) countBlocking(-1);
                }
            }
        }
    }
}
