package app.media;

// Stands for the player's error.
public class PlayerException extends Exception {}
