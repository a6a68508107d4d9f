package app.media;

import java.util.concurrent.Executor;

/**
 * Holder of the services one execution needs; every field is final and set once in the
 * constructor.
 */
public final class ServiceBundle implements ExecutionContext {

    public final RequestStore requestStore;

    public final TimeSource clock;

    public final adclient.KeySpecification keySpec;

    public final String name;

    public final Executor executor;

    public final adclient.ClientListener listener;

    public final Request callbacks;

    /**
     * Arguments are stored as given, with no null checks, and the getters return those same
     * references.
     */
    public ServiceBundle(RequestStore r, TimeSource l, adclient.KeySpecification n, String s, Executor e, adclient.ClientListener x, Request c) {
        this.requestStore = r;
        this.clock = l;
        this.keySpec = n;
        this.name = s;
        this.executor = e;
        this.listener = x;
        this.callbacks = c;
    }

    @Override
    public final Request getCallbacks() {
        return callbacks;
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
