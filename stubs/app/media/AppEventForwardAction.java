package app.media;

// Stands for the ads SDK's listener event AppEventForwardAction (what it tells the listener is the SDK's).
public class AppEventForwardAction implements ObjectConsumer {
    public AppEventForwardAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
