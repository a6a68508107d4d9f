// Stands for the player's MediaItem.
package app.media;

public interface MediaItem {}
