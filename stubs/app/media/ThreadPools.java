// Stands for the ads SDK's shared thread pools.
package app.media;

import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Scheduler defaultScheduler = Executors.newCachedThreadPool()::execute;
    public static final Scheduler shared = defaultScheduler;
}
