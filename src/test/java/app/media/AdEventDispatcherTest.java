/*
 * Checks how AdEventDispatcher fans ad events out: first to the delegate given at construction,
 * then to each listener held in its references, in a fixed order. The listeners are dynamic
 * proxies that log "name.method" into calls, so a single list shows the order across all of them.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherTest {
    private final List<String> calls = new ArrayList<>();

    private Object recorder(Class<?> type, String name, boolean failing) {
        // Each call is logged before the proxy may throw, so a failing listener still shows up in
        // calls.
        return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(name + "." + method.getName());
            if (failing) {
                throw new RemoteException();
            }
            return null;
        });
    }

    @Test
    public void clickReachesDelegateThenEveryListenerEvenAfterAFailure() {
        AdEventDispatcher dispatcher = new AdEventDispatcher(() -> calls.add("delegate"));
        dispatcher.contentListener.set(recorder(ContentCallback.class, "content", true));
        dispatcher.videoListener.set(recorder(VideoCallback.class, "video", false));

        dispatcher.onAdClicked();
        dispatcher.onAdOpened();
        // The video listener is still reached after content throws, and onAdOpened also sends
        // onAdShown to the content listener after both listeners have heard onAdOpened.
        assertEquals(List.of("delegate", "content.onAdClicked", "video.onAdClicked",
                "content.onAdOpened", "video.onAdOpened", "content.onAdShown"), calls);
    }

    @Test
    public void eventsSkipEmptyReferences() {
        AdEventDispatcher dispatcher = new AdEventDispatcher(null);
        // A null delegate and unset references are skipped without error and log nothing.
        dispatcher.onAdClosed();
        dispatcher.onAdLeftApp();
        dispatcher.adListener.set(recorder(adlisteners.AdLeftAppListener.class, "ad", false));
        // Only the event sent after the listener is set reaches it.
        dispatcher.onAdLeftApp();
        assertEquals(List.of("ad.onAdLeftApp"), calls);
    }
}
