package app.media;

// Stands for the player's AudioOutputListener.
public interface AudioOutputListener {}
