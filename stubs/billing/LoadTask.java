// Stands for the ads SDK's task that loads a text source once a future completes; loads nothing here.
package billing;

import app.media.TextSource;

import tasks.TaskQueue;

public final class LoadTask implements Runnable {
    public final TaskQueue future;
    public final TextSource source;

    public LoadTask(TaskQueue future, TextSource source) {
        this.future = future;
        this.source = source;
    }

    @Override
    public void run() {
    }
}
