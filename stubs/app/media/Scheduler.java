// Stands for the ads SDK's background scheduler: an Executor whose submit runs a Callable task to a future.
package app.media;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface Scheduler extends Executor {
    default FutureUtils submit(Object task) { return SignalFutures.submit((Callable<?>) task, this); }
}
