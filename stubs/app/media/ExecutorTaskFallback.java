// Stands for the ads SDK's fallback for ExecutorTask's signal (what it falls back to is the SDK's).
package app.media;

import com.google.common.util.concurrent.AsyncFunction;

public class ExecutorTaskFallback implements AsyncFunction<Object, Object> {
    public ExecutorTaskFallback(ExecutorTask task) {}

    @Override
    public FutureUtils apply(Object error) { return SignalFutures.immediate(null); }
}
