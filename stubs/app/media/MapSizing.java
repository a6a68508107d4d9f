// Stands for the ads SDK's map sizing under another name; it is MapCapacity.forSize.
package app.media;

public final class MapSizing {
    public static int capacity(int expectedSize) { return MapCapacity.forSize(expectedSize); }
}
