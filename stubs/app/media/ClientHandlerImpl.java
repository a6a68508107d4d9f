// Stands for the ads SDK's web-view client handler, with its load-result listener.
package app.media;

public class ClientHandlerImpl implements ClientHandler {
    public ResultListener resultListener;
}
