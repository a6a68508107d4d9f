// Stands for the ads SDK's thread pools: the executor runs tasks on the calling thread.
package app.media;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final Executor executor = Runnable::run;

    private ThreadPools() {
    }
}
