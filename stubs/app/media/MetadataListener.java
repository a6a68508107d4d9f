// Stands for the media library's metadata output: one of the player listeners VideoSurfaceCallback implements.
package app.media;

public interface MetadataListener {
}
