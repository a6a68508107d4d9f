// Stands for the player's TrackSelection.
package app.media;

public interface TrackSelection {}
