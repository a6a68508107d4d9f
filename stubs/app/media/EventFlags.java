package app.media;

// Stands for the player's event flags.
public class EventFlags {}
