package app.media;

// Stands for the player's timeline period.
public class Period {}
