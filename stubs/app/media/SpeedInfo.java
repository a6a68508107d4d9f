// Stands for the player's SpeedInfo.
package app.media;

public interface SpeedInfo {}
