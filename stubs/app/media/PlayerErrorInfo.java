package app.media;

// Stands for the player's PlayerErrorInfo.
public interface PlayerErrorInfo {}
