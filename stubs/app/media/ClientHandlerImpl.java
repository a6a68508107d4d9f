package app.media;

// Stands for the ads SDK's web-view client handler, with its load-result listener.
public class ClientHandlerImpl implements ClientHandler {
    public ResultListener resultListener;
}
