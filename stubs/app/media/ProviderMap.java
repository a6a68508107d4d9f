// Stands for the ads SDK's map provider: answers with the map it was built from.
package app.media;

import java.util.Collections;
import java.util.Map;

public class ProviderMap implements Provider {
    public final Map map;

    public ProviderMap(Map map) { this.map = map; }

    @Override
    public Object get() { return Collections.unmodifiableMap(map); }
}
