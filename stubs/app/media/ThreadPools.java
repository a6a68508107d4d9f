// Stands for the ads SDK's shared thread pools; the plain executor runs tasks on the calling thread.
package app.media;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Scheduler defaultScheduler = Executors.newCachedThreadPool()::execute;
    public static final Executor executor = Runnable::run;

    private ThreadPools() {
    }
    public static final Scheduler shared = defaultScheduler;
}
