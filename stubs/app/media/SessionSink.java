// Stands for the ads SDK's session sink: responses pass through it as they are.
package app.media;

import futures.TaskQueue;

public class SessionSink {
    public final AdListenerSet failureListeners = new AdListenerSet();

    public TaskQueue adaptResponse(TaskQueue response) { return response; }

    public TaskQueue finishLoad(TaskQueue response) { return response; }
}
