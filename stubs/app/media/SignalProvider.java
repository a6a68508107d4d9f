// Stands for the ads SDK's signal source: an id and the future of its signal, written under three name pairs.
package app.media;

import futures.TaskQueue;

public interface SignalProvider {
    default int getType() { return getTaskId(); }

    default int getTaskId() { return getCode(); }

    default int getCode() { return getType(); }

    default TaskQueue requestSignal() { return load(); }

    default TaskQueue load() { return getRequestKey(); }

    default TaskQueue getRequestKey() { return requestSignal(); }
}
