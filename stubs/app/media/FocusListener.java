// Stands for the player's FocusListener.
package app.media;

public interface FocusListener {}
