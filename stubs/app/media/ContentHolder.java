// Stands for the player's ContentHolder.
package app.media;

public interface ContentHolder {}
