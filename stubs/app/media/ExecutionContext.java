// Stands for the ads SDK's execution context.
package app.media;

import java.util.concurrent.Executor;

public interface ExecutionContext {
    Request getCallbacks();

    Executor getExecutor();
}
