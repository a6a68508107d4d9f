package app.media;

// Stands for the ads SDK's listener event VideoAppEventAction (what it tells the listener is the SDK's).
public class VideoAppEventAction implements ObjectConsumer {
    public VideoAppEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
