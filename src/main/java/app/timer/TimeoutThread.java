/*
 * Starts itself in the constructor and waits up to timeoutMillis on a latch with a count of one.
 * If the latch is not counted down in time, or the wait is interrupted, it calls onTimeout on the
 * listener and sets timedOut. The listener is held weakly, so this thread does not keep it alive;
 * counting the latch down in time skips the callback.
 */
package app.timer;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutThread extends Thread {
    public final WeakReference<TimeoutListener> ref;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut;

    public final void run() {
        try {
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutListener listener = this.ref.get();
                if (listener != null) {
                    listener.onTimeout();
                    // The flag is set only after a callback; if the listener was already
                    // collected, neither happens.
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutListener listener = this.ref.get();
            if (listener != null) {
                listener.onTimeout();
                this.timedOut = true;
            }
        }

    }

    public TimeoutThread(TimeoutListener listener, long timeoutMillis) {
        super();
        this.ref = new WeakReference<>(listener);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // All fields are assigned before start(), so the new thread sees them initialised when
        // run() reads them.
        this.start();
    }
}
