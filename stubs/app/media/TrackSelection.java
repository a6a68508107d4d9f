package app.media;

// Stands for the player's TrackSelection.
public interface TrackSelection {}
