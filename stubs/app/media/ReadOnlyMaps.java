package app.media;

import java.util.Collections;

// Stands for the ads SDK's immutable maps.
public final class ReadOnlyMaps {
    public static final ReadOnlyMap EMPTY = new ReadOnlyMap(Collections.emptyMap());
}
