/*
 * Signal provider with id 41. Its load wraps the stored string in an already-completed future and
 * maps it through StringMapper on the executor. If any Throwable arises, an ExecutorTaskFallback
 * bound to this task takes over recovery.
 */
package app.media;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class ExecutorTask implements SignalProvider {

    public final Executor executor;
    public final String value;

    public ExecutorTask(SignalContext signalContext, Executor executor, String value, PackageInfo packageInfo) {
        this.executor = executor;
        this.value = value;
    }

    @Override // app.media.SignalProvider
    public final int getTaskId() {
        return 41;
    }

    @Override // app.media.SignalProvider
    public final futures.TaskQueue load() {
        Executor executor = this.executor;
        return SignalFutures.catchingAsync(SignalFutures.transform(SignalFutures.immediate(this.value), StringMapper.INSTANCE, executor), Throwable.class, new ExecutorTaskFallback(this), executor);
    }
}
