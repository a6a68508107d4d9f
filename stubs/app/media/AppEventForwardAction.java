// Stands for the ads SDK's listener event AppEventForwardAction (what it tells the listener is the SDK's).
package app.media;

public class AppEventForwardAction implements ObjectConsumer {
    public AppEventForwardAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
