// Stands for the ads SDK's map provider under another name.
package app.media;

import java.util.Map;

public final class MapProvider extends ProviderMap {
    public MapProvider(Map map) { super(map); }
}
