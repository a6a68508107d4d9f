// Stands for the player's playback info.
package app.media;

public class PlaybackInfo {
    public int repeatMode;
    public MetadataInfo trackInfo;
    public boolean playWhenReady;
    public int playbackState;
}
