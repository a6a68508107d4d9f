package app.media;

// Stands for the ads SDK's listener event RewardEventAction (what it tells the listener is the SDK's).
public class RewardEventAction implements ObjectConsumer {
    public RewardEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
