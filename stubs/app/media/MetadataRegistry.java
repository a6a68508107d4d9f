// Stands for the ads SDK's flag registry: the current flag source and listener.
package app.media;

import java.util.concurrent.atomic.AtomicReference;

public final class MetadataRegistry {
    public static final AtomicReference<MetadataReader> readerRef = new AtomicReference<>();
    public static final AtomicReference<MetadataListener> listenerRef = new AtomicReference<>();

    private MetadataRegistry() {
    }
}
