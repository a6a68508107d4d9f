/*
 * Checks the two paths of CallbackRunnable. A nonzero second argument runs runTask at once on the
 * calling thread; 0 posts runDebugTask to the main looper, and only when both the
 * DEBUG_TASK_ENABLED flag and DebugConfig.CURRENT.enabled are on. Both of those are global, so
 * reset clears them after each test.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.settings.AdsSettings;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {
    private final List<String> calls = new ArrayList<>();
    private final RunnableTask task = new RunnableTask() {
        @Override
        public void runTask() { calls.add("task"); }

        @Override
        public void runDebugTask() { calls.add("debug"); }
    };

    @After
    public void reset() {
        AdsSettings.INSTANCE.flags.remove(FlagKeys.DEBUG_TASK_ENABLED);
        DebugConfig.CURRENT.enabled = false;
    }

    @Test
    public void runsTheTaskDirectly() {
        // The value 1 selects the direct path, so nothing is posted.
        new CallbackRunnable(task, 1).run();
        assertEquals(List.of("task"), calls);
    }

    @Test
    public void postsTheDebugTaskToTheMainThreadWhenDebugIsOn() {
        new CallbackRunnable(task, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        // With debug off, mode 0 does nothing, even once the main looper has been drained.
        assertEquals(List.of(), calls);

        AdsSettings.INSTANCE.flags.put(FlagKeys.DEBUG_TASK_ENABLED, true);
        DebugConfig.CURRENT.enabled = true;
        new CallbackRunnable(task, 0).run();
        // Nothing has run until the main looper idles, which shows the call is posted and not made
        // inline.
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("debug"), calls);
    }
}
