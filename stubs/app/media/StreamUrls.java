package app.media;

// Stands for the ads SDK's stream URL helper: the URL itself is the cache key.
public final class StreamUrls {
    public static String toCacheKey(String url) { return url; }
}
