// Stands for the ads SDK's scoped (cached) provider wrappers; they are Tasks.memoize.
package app.media;

import ads.LazyValue;

public final class ScopedProviders {
    public static <T> T of(Object provider) { return Tasks.memoize(provider); }

    public static <T> T cached(Object provider) { return Tasks.memoize(provider); }

    public static LazyValue lazy(Object provider) {
        Provider memoized = Tasks.memoize(provider);
        return memoized::get;
    }
}
