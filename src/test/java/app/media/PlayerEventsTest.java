/*
 * Checks that each event object, when invoked on a listener, calls the matching PlayerListener
 * callback with values taken from its constructor arguments or from PlaybackInfo.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    @Test
    public void eventsReachThePlayerListener() {
        List<String> calls = new ArrayList<>();
        // A dynamic proxy stands in for the listener, logging each call as method name plus
        // arguments and returning null.
        Object listener = Proxy.newProxyInstance(PlayerListener.class.getClassLoader(), new Class<?>[] {PlayerListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        PlaybackInfo info = new PlaybackInfo();
        info.repeatMode = 2;
        info.playWhenReady = true;
        info.playbackState = 3;

        new ScaleAction(0.5f).invoke(listener);
        // The second argument selects the callback: 0 reports repeatMode, while 2 reports
        // playWhenReady and playbackState.
        new ValueEmitter(info, 0).invoke(listener);
        new ValueEmitter(info, 2).invoke(listener);
        assertEquals(List.of("onVolumeChanged[0.5]", "onRepeatModeChanged[2]", "onPlayerStateChanged[true, 3]"), calls);
    }
}
