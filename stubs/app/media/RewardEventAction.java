// Stands for the ads SDK's listener event RewardEventAction (what it tells the listener is the SDK's).
package app.media;

public class RewardEventAction implements ObjectConsumer {
    public RewardEventAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
