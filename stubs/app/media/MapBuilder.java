// Stands for the ads SDK's immutable map builder.
package app.media;

import java.util.LinkedHashMap;

public class MapBuilder {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public MapBuilder put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public ReadOnlyMap build() { return new ReadOnlyMap(new LinkedHashMap<>(entries)); }
}
