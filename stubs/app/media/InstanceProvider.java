// Stands for the ads SDK's instance provider: always answers with the object it holds.
package app.media;

import java.util.Objects;

public final class InstanceProvider implements ListenerMarker, InstanceHolder {
    private final Object instance;

    private InstanceProvider(Object instance) { this.instance = instance; }

    public static <T> T of(Object instance) { return ofNullable(Objects.requireNonNull(instance, "instance cannot be null")); }

    @SuppressWarnings("unchecked")
    public static <T> T ofNullable(Object instance) { return (T) new InstanceProvider(instance); }

    @Override
    public Object get() { return instance; }
}
