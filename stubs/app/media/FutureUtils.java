// Stands for the ads SDK's fluent future (Guava FluentFuture): the one future class behind every TaskQueue.
package app.media;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class FutureUtils extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object>
        implements tasks.TaskQueue, app.futures.TaskQueue {
    @SuppressWarnings("unchecked")
    FutureUtils(ListenableFuture<?> future) { super((ListenableFuture<Object>) future); }

    public static FutureUtils from(ListenableFuture<?> future) {
        return future instanceof FutureUtils ? (FutureUtils) future : new FutureUtils(future);
    }
}
