package app.media;

// Stands for the player's PlayerEventListener.
public interface PlayerEventListener {}
