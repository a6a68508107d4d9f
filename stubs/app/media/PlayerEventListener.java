// Stands for the player's PlayerEventListener.
package app.media;

public interface PlayerEventListener {}
