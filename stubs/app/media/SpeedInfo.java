package app.media;

// Stands for the player's SpeedInfo.
public interface SpeedInfo {}
