package app.media;

// Stands for the ads SDK's AdPlayer.
public interface AdPlayer {}
