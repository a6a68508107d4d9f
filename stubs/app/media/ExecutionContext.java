package app.media;

import java.util.concurrent.Executor;

// Stands for the ads SDK's execution context.
public interface ExecutionContext {
    Request getCallbacks();

    Executor getExecutor();
}
