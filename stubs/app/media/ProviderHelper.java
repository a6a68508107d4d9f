// Stands for the ads SDK's single-instance provider wrapper; it is Tasks.memoize.
package app.media;

public final class ProviderHelper {
    public static <T> T single(Object provider) { return Tasks.memoize(provider); }
}
