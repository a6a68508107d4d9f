package app.media;

// Stands for the player's VideoOutputListener.
public interface VideoOutputListener {}
