// Stands for the player's AudioOutputListener.
package app.media;

public interface AudioOutputListener {}
