package app.media;

// Stands for the ads SDK's listener event ErrorEventAction (what it tells the listener is the SDK's).
public class ErrorEventAction implements ObjectConsumer {
    public ErrorEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
