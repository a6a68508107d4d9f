// Stands for the player's metadata listener.
package app.media;

public interface MetadataListener {
    default void onReaderMissing() {}
}
