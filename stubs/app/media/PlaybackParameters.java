// Stands for the ads SDK's player playback parameters, passed to PlayerListener.
package app.media;

public class PlaybackParameters {
}
