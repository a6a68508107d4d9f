// Stands for the ads SDK's single-check caching wrapper; it is Tasks.memoize.
package app.media;

public final class SingleCheckProvider {
    public static <T> T of(Object provider) { return Tasks.memoize(provider); }
}
