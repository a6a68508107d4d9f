// Stand-in for the ads SDK's future helpers (immediate, transformAsync, transform). The ads SDK's
// response pipeline is not served, so none of them has a future to give.
package app.media;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AdFutures {
    public static ListenableFuture immediate(Object value) {
        throw new UnsupportedOperationException("No ads SDK");
    }

    public static ListenableFuture transformAsync(ListenableFuture input, Object function, Executor executor) {
        throw new UnsupportedOperationException("No ads SDK");
    }

    public static ListenableFuture transform(ListenableFuture input, Object function, Executor executor) {
        throw new UnsupportedOperationException("No ads SDK");
    }
}
