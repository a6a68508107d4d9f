// Stand-in for a stage of the ads SDK's future chain: withStep adds a step, map a mapping on an
// executor, future gives the chain's future; stage.executor is the stage's executor.
package app.media;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public abstract class FutureStage {
    public Stage stage;

    public abstract FutureStage withStep(Object step);

    public abstract FutureStage map(Object mapping, Executor executor);

    public abstract ListenableFuture future();

    public static class Stage {
        public Executor executor;
    }
}
