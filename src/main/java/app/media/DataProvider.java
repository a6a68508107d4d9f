/*
 * Reports code 20 and builds each request by submitting SignalRequest.INSTANCE to the scheduler
 * given at construction, returning the resulting TaskQueue.
 */
package app.media;

import tasks.TaskQueue;

public final class DataProvider implements SignalProvider {
    public final Scheduler source;

    @Override
    public final int getCode() { return 20; }
    @Override
    public final TaskQueue getRequestKey() {
        return this.source.submit(SignalRequest.INSTANCE);
    }
    public DataProvider(Scheduler scheduler) {
        this.source = scheduler;
    }
}
