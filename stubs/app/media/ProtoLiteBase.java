// Stands for the protobuf-lite message base: dispatch(method, ...) answers each method; method 5 makes a builder.
package app.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoLiteBase {
    private static final Map<Class<?>, Object> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object first, Object second);

    public static void registerDefaultInstance(Class<?> type, Object instance) { DEFAULTS.put(type, instance); }

    public static void registerDefault(Class<?> type, Object instance) { registerDefaultInstance(type, instance); }

    public final Object createBuilder() { return dispatch(5, null, null); }

    public static ProtoRepeated mutableCopy(ProtoRepeated list) {
        ProtoRepeated copy = new ProtoRepeated(true);
        copy.addAll(list);
        return copy;
    }
}
