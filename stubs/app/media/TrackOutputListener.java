// Stands for the player's TrackOutputListener.
package app.media;

public interface TrackOutputListener {}
