// Stands for the player's VideoOutputListener.
package app.media;

public interface VideoOutputListener {}
