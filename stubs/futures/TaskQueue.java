// Stands for the ads SDK's future type (Guava ListenableFuture); submit(Runnable, Executor) is addListener.
package futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public interface TaskQueue extends ListenableFuture<Object> {
    default void submit(Runnable listener, Executor executor) { addListener(listener, executor); }
}
