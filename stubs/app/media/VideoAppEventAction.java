// Stands for the ads SDK's listener event VideoAppEventAction (what it tells the listener is the SDK's).
package app.media;

public class VideoAppEventAction implements ObjectConsumer {
    public VideoAppEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
