package app.media;

// Stands for the player's TrackOutputListener.
public interface TrackOutputListener {}
