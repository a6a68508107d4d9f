package app.media;

// Stands for the ads SDK's VideoHost.
public interface VideoHost {}
