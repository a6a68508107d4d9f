// Stands for the ads SDK's stream URL helper: the URL itself is the cache key.
package app.media;

public final class StreamUrls {
    public static String toCacheKey(String url) { return url; }
}
