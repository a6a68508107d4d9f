package app.media;

// Stands for the player's metadata listener.
public interface MetadataListener {
    default void onReaderMissing() {}
}
