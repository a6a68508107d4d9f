/*
 * Checks that DelayedCallTask hands its flag and time to SessionController.onDelayedCall, whether
 * it is built from a SessionHolder, where it reaches holder.controller, or from the controller
 * itself.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DelayedCallTaskTest {
    @Test
    public void bothKindsReachTheController() {
        List<String> calls = new ArrayList<>();
        SessionController controller = new SessionController() {
            @Override
            public void addStreamCache(String key, StreamCache cache) {}

            @Override
            public void onDelayedCall(boolean flag, long time) { calls.add(flag + "@" + time); }
        };
        SessionHolder holder = new SessionHolder();
        holder.controller = controller;

        new DelayedCallTask(holder, true, 5L).run();
        new DelayedCallTask(controller, false, 7L).run();
        // The calls arrive in run order, each with its own flag and time.
        assertEquals(List.of("true@5", "false@7"), calls);
    }
}
