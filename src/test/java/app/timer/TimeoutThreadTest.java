/*
 * Checks that TimeoutThread, started by its constructor, calls the listener once and sets timedOut
 * after its delay. Counting down its latch first ends the thread without a call.
 */
package app.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TimeoutThreadTest {
    @Test
    public void callsOnTimeoutAfterItsTime() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        TimeoutListener listener = calls::incrementAndGet;
        long start = System.nanoTime();
        TimeoutThread thread = new TimeoutThread(listener, 50);
        // join waits up to five seconds, far past the 50 ms delay, so the assertions below see the
        // finished thread.
        thread.join(5000);
        Reference.reachabilityFence(listener); // the thread holds it only weakly
        // 50 ms is 50,000,000 ns in nanoTime units.
        assertTrue(System.nanoTime() - start >= 50_000_000L);
        assertEquals(1, calls.get());
        assertTrue(thread.timedOut);
    }

    @Test
    public void countedDownLatchCancelsTimeout() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        TimeoutListener listener = calls::incrementAndGet;
        TimeoutThread thread = new TimeoutThread(listener, 10_000);
        thread.latch.countDown();
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertEquals(0, calls.get());
        assertFalse(thread.timedOut);
    }
}
