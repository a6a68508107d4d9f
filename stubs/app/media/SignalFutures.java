// Stands for the ads SDK's futures helpers; Guava's Futures does the work.
package app.media;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SignalFutures {
    public static FutureUtils immediate(Object value) { return FutureUtils.from(Futures.immediateFuture(value)); }

    public static FutureUtils immediateFuture(Object value) { return immediate(value); }

    public static FutureUtils submit(Callable task, Executor executor) { return FutureUtils.from(Futures.submit(task, executor)); }

    public static FutureUtils transform(ListenableFuture future, Function function, Executor executor) {
        return FutureUtils.from(Futures.transform(future, function, executor));
    }

    public static FutureUtils catching(ListenableFuture future, Class type, Function fallback, Executor executor) {
        return FutureUtils.from(Futures.catching(future, type, fallback, executor));
    }

    public static FutureUtils catchingAsync(ListenableFuture future, Class type, AsyncFunction fallback, Executor executor) {
        return FutureUtils.from(Futures.catchingAsync(future, type, fallback, executor));
    }

    public static FutureUtils withTimeout(ListenableFuture future, long time, TimeUnit unit, ScheduledExecutorService timer) {
        return FutureUtils.from(Futures.withTimeout(future, time, unit, timer));
    }
}
