// Stands for the media library's transfer listener: told as a data source opens, reads and closes.
package app.media;

public interface TransferListener {
    /**
     * No-op defaults; the media library's are abstract.
     */
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytes) {
    }

    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
