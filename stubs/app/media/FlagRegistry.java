// Stands for the ads SDK's flag registry: the current flag source and listener.
package app.media;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagRegistry {
    public static final AtomicReference<FlagReader> readerRef = new AtomicReference<>();
    public static final AtomicReference<FlagListener> listenerRef = new AtomicReference<>();

    private FlagRegistry() {
    }
}
