// Stands for the ads SDK's listener event AppEventRelayAction (what it tells the listener is the SDK's).
package app.media;

public class AppEventRelayAction implements ObjectConsumer {
    public AppEventRelayAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
