// Stands for the ads SDK's listener event ErrorCallbackAction (what it tells the listener is the SDK's).
package app.media;

public class ErrorCallbackAction implements ObjectConsumer {
    public ErrorCallbackAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
