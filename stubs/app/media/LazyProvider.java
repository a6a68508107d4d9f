// Stands for the ads SDK's lazy provider wrapper; it is Tasks.memoize.
package app.media;

public final class LazyProvider {
    public static <T> T wrap(Object provider) { return Tasks.memoize(provider); }
}
