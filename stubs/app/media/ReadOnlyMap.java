// Stands for the ads SDK's immutable map.
package app.media;

import java.util.Collections;
import java.util.Map;

public class ReadOnlyMap {
    private final Map<Object, Object> map;

    public ReadOnlyMap(Map<Object, Object> map) { this.map = Collections.unmodifiableMap(map); }

    public Object get(Object key) { return map.get(key); }
}
