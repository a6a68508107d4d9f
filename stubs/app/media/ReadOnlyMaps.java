// Stands for the ads SDK's immutable maps.
package app.media;

import java.util.Collections;

public final class ReadOnlyMaps {
    public static final ReadOnlyMap EMPTY = new ReadOnlyMap(Collections.emptyMap());
}
