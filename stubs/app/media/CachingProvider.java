// Stands for the ads SDK's caching provider wrapper; it is Tasks.memoize.
package app.media;

public final class CachingProvider {
    public static <T> T wrap(Object provider) { return Tasks.memoize(provider); }

    public static <T> T of(Object provider) { return Tasks.memoize(provider); }
}
