/*
 * Checks that NoopStreamCache declines to cache a video, yet registers itself with its
 * SessionController under the key that StreamUrls.toCacheKey derives from the URL.
 */
package app.media;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoopStreamCacheTest {
    @Test
    public void registersWithItsControllerAndCachesNothing() {
        Map<String, StreamCache> caches = new HashMap<>();
        // The controller records each addStreamCache call in a map so the test can look the
        // registration up; delayed calls are ignored.
        SessionController controller = new SessionController() {
            @Override
            public void addStreamCache(String key, StreamCache cache) { caches.put(key, cache); }

            @Override
            public void onDelayedCall(boolean flag, long time) {}
        };
        NoopStreamCache cache = new NoopStreamCache(controller);
        assertFalse(cache.cacheVideo("https://v"));
        assertSame(cache, caches.get(StreamUrls.toCacheKey("https://v")));
    }
}
