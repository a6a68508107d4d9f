package app.media;

// Stands for the player's PlaybackParameters.
public interface PlaybackParameters {}
