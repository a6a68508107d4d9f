// Stands for the ads SDK's web-view client handler.
package app.media;

public interface ClientHandler {}
