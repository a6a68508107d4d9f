// Stands for the ads SDK's collection sizing; it is MapCapacity.forSize.
package app.media;

public final class CollectionSizes {
    public static int capacity(int expectedSize) { return MapCapacity.forSize(expectedSize); }

    public static int mapCapacity(int expectedSize) { return MapCapacity.forSize(expectedSize); }
}
