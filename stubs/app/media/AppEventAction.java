// Stands for the ads SDK's listener event AppEventAction (what it tells the listener is the SDK's).
package app.media;

public class AppEventAction implements ObjectConsumer {
    public AppEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
