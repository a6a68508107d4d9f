// Stands for the ads SDK's map sizing: the hash capacity that holds the given number of entries without rehashing.
package app.media;

public final class MapCapacity {
    public static int forSize(int expectedSize) { return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f); }
}
