// Stands for the ads SDK's player media item, passed to PlayerListener.
package app.media;

public class MediaItem {
}
