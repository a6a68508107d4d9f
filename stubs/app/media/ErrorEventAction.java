// Stands for the ads SDK's listener event ErrorEventAction (what it tells the listener is the SDK's).
package app.media;

public class ErrorEventAction implements ObjectConsumer {
    public ErrorEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
