// Stands for the ads SDK's holder of a session controller.
package app.media;

public class SessionHolder {
    public SessionController controller;
}
