// Stands for the ads SDK's map sizing; it is MapCapacity.forSize.
package app.media;

public final class Maps {
    public static int capacityFor(int expectedSize) { return MapCapacity.forSize(expectedSize); }
}
