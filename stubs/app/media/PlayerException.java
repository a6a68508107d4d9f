// Stands for the player's error.
package app.media;

public class PlayerException extends Exception {}
