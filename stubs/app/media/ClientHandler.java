package app.media;

// Stands for the ads SDK's web-view client handler.
public interface ClientHandler {}
