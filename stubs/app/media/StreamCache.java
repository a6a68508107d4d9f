// Stands for the ads SDK's video stream cache: it knows its session controller weakly.
package app.media;

import java.lang.ref.WeakReference;

public abstract class StreamCache {
    public final WeakReference<SessionController> controllerRef;

    public StreamCache(SessionController controller) { controllerRef = new WeakReference<>(controller); }

    public abstract void flush();

    public abstract boolean cacheVideo(String url);

    public void reportCacheError(String url, String key, String kind, String message) {
        AdLog.debug("Stream cache error for " + url + " (" + key + "): " + kind + ", " + message);
    }
}
