package app.media;

import loaders.RetryingLoader;

public final class LoaderFactory extends StubProvider {
    /** The ads SDK's provider factory of this name, built from its arguments. */
    public LoaderFactory(Object... args) { super(args); }

    /**
     * retryCount passes to RetryingLoader unchanged, with no range check here.
     */
    public static ResultHandle createRetryingLoader(Loadable loadable, int retryCount) {
        return Tasks.wrap(new RetryingLoader(loadable, retryCount));
    }
}
