// Stands for the player's event flags.
package app.media;

public class EventFlags {}
