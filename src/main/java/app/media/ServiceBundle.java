/*
 * An immutable bundle that carries a request store, clock, key specification, name, executor,
 * client listener and callbacks around as one object. As an ExecutionContext it returns the
 * callbacks and executor through getters; the other values are read from public final fields.
 */
package app.media;

import java.util.concurrent.Executor;

public final class ServiceBundle implements ExecutionContext {

    public final RequestStore requestStore;

    public final TimeSource clock;

    public final adclient.KeySpecification keySpec;

    public final String name;

    public final Executor executor;

    public final adclient.ClientListener listener;

    public final Request callbacks;

    /**
     * Each argument is stored as given, with no null checks, so a missing service shows up only
     * when it is used.
     */
    public ServiceBundle(RequestStore requestStore, TimeSource clock, adclient.KeySpecification keySpec, String name, Executor executor, adclient.ClientListener listener, Request callbacks) {
        this.requestStore = requestStore;
        this.clock = clock;
        this.keySpec = keySpec;
        this.name = name;
        this.executor = executor;
        this.listener = listener;
        this.callbacks = callbacks;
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
