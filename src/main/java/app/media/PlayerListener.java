/*
 * Callback contract through which a player reports changes in its state, media, tracks, playback
 * settings, errors and output to an implementer. None of the methods has a default, so an
 * implementer must provide all of them.
 */
package app.media;

public interface PlayerListener {
   void onTracksChanged(MetadataInfo info);

   void onLoadingChanged(boolean isLoading);

   void onMediaMetadataChanged(MetadataInfo metadata);

   void onPlaybackStateChanged(int state);

   /**
    * Deprecated method that reports play-when-ready together with a playback state in one call.
    */
   @Deprecated
   void onPlayerStateChanged(boolean playWhenReady, int state);

   void onPlaybackParametersChanged(PlaybackParameters parameters);

   void onTrackSelectionChanged(TrackSelection selection);

   void onPlaybackSpeedChanged(SpeedInfo speed);

   void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

   void onIsPlayingChanged(boolean isPlaying);

   void onRepeatModeChanged(int repeatMode);

   void onShuffleModeChanged(boolean enabled);

   void onPlayerErrorChanged(PlayerErrorInfo error);

   void onError(PlayerException error);

   /**
    * Both the old and the new position are given, together with an int reason for the jump.
    */
   void onPositionDiscontinuity(ContentHolder oldPosition, ContentHolder newPosition, int reason);

   void onVolumeChanged(float volume);

   void onSurfaceSizeChanged(int width, int height);

   void onTimelineChanged(Timeline timeline, int reason);

   void onMediaItemTransition(MediaItem mediaItem, int reason);
}
