// Stands for the player's timeline period.
package app.media;

public class Period {}
