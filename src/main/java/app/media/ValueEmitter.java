/*
 * Delivers one callback to a listener, chosen by a mode fixed at construction, using values read
 * from a stored playback info.
 */
package app.media;

public final class ValueEmitter implements ListenerAction {
    public final int mode;
    public final PlaybackInfo source;

    public ValueEmitter(PlaybackInfo playbackInfo, int mode) {
        this.mode = mode;
        // Both branches store the same playback info, so mode only affects which callback invoke
        // makes.
        switch (mode) {
            case 1:
                this.source = playbackInfo;
                return;
            default:
                this.source = playbackInfo;
                return;
        }
    }

    @Override
    public final void invoke(Object target) {
        // Mode 0 reports the repeat mode, mode 1 reports track info, and any other mode reports
        // play-when-ready and playback state. Each branch casts target to PlayerListener.
        switch (this.mode) {
            case 0: {
                PlayerListener playerListener = (PlayerListener) target;
                playerListener.onRepeatModeChanged(this.source.repeatMode);
                return;
            }
            case 1: {
                PlayerListener playerListener = (PlayerListener) target;
                playerListener.onTracksChanged(this.source.trackInfo);
                return;
            }
            default: {
                PlayerListener playerListener = (PlayerListener) target;
                PlaybackInfo playbackInfo = this.source;
                playerListener.onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState);
                return;
            }
        }
    }
}
