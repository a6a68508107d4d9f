package app.media;

// Stands for the player's playback info.
public class PlaybackInfo {
    public int repeatMode;
    public MetadataInfo trackInfo;
    public boolean playWhenReady;
    public int playbackState;
}
