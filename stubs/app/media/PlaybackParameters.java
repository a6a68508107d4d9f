// Stands for the player's PlaybackParameters.
package app.media;

public interface PlaybackParameters {}
