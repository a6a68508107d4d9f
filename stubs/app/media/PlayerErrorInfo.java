// Stands for the player's PlayerErrorInfo.
package app.media;

public interface PlayerErrorInfo {}
