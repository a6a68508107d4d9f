package app.media;

import loaders.RetryingLoader;

public final class LoaderFactory {
    /**
     * retryCount passes to RetryingLoader unchanged, with no range check here.
     */
    public static Provider createRetryingLoader(Loadable loadable, int retryCount) {
        return Tasks.wrap(new RetryingLoader(loadable, retryCount));
    }
}
