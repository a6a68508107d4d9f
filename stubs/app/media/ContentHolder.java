package app.media;

// Stands for the player's ContentHolder.
public interface ContentHolder {}
