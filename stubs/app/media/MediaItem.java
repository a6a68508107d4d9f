package app.media;

// Stands for the player's MediaItem.
public interface MediaItem {}
