package app.media;

// Stands for the player's FocusListener.
public interface FocusListener {}
