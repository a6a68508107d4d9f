/*
 * A StreamCache that stores nothing. cacheVideo registers this object with the controller held in
 * controllerRef, under the URL's cache key, when both are non-null. It then logs, reports a "noop"
 * cache error and returns false; flush does nothing.
 */
package app.media;

public final class NoopStreamCache extends StreamCache {
    public NoopStreamCache(SessionController sessionController) {
        super(sessionController);
    }

    @Override
    public final void flush() {}

    @Override
    public final boolean cacheVideo(String url) {
        String key = StreamUrls.toCacheKey(url);
        SessionController sessionController = (SessionController) controllerRef.get();
        if (sessionController != null && key != null) {
            sessionController.addStreamCache(key, this);
        }
        AdLog.debug("VideoStreamNoopCache is doing nothing.");
        reportCacheError(url, key, "noop", "Noop cache is a noop.");
        return false;
    }
}
