/*
 * Checks three signal loaders. ExecutorTask tags its value, OptionalSignalProvider answers with a
 * fixed signal only when given a holder, and TimeoutTask uses its scheduler depending on its two
 * flags and a shared settings flag.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.settings.AdsSettings;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class SignalProvidersTest {
    @Test
    public void executorTaskTagsItsValue() throws Exception {
        TaggedString signal = (TaggedString) new ExecutorTask(null, MoreExecutors.directExecutor(), "v", null).load().get();
        assertEquals("v", signal.value);
        assertEquals(4, signal.tag);
    }

    @Test
    public void optionalSignalProviderAnswersWhetherItHasAHolder() throws Exception {
        assertSame(SignalValue.INSTANCE, new OptionalSignalProvider(new NoOpHolder()).requestSignal().get());
        assertNull(new OptionalSignalProvider(null).requestSignal().get());
    }

    @Test
    public void timeoutTaskMapsOnTheSchedulerOnlyWhenEnabledAndNotRestricted() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // The scheduler counts each task it receives and runs it at once on the calling thread.
        Scheduler scheduler = task -> {
            runs.incrementAndGet();
            task.run();
        };
        ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
        try {
            assertNull(new TimeoutTask(null, false, false, null, scheduler, "", timer).load().get());
            assertEquals(0, runs.get());
            // With both flags on, the scheduler is used at least once, while the result stays
            // null.
            assertNull(new TimeoutTask(null, true, true, null, scheduler, "", timer).load().get());
            int unrestricted = runs.get();
            assertEquals(true, unrestricted > 0);

            // AdsSettings.INSTANCE is process-wide, so the restriction flag set here is removed in
            // finally to keep other tests unaffected.
            AdsSettings.INSTANCE.flags.put(FlagKeys.RESTRICT_TIMEOUT_TASK, true);
            assertNull(new TimeoutTask(null, true, true, null, scheduler, "", timer).load().get());
            // With the restriction on, the count does not move past the earlier total.
            assertEquals(unrestricted, runs.get());
        } finally {
            AdsSettings.INSTANCE.flags.remove(FlagKeys.RESTRICT_TIMEOUT_TASK);
            timer.shutdownNow();
        }
    }
}
