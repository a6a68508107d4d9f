package app.media;

// Stands for the ads SDK's holder of a session controller.
public class SessionHolder {
    public SessionController controller;
}
