// Stands for the ads SDK's listener event AdErrorAction (what it tells the listener is the SDK's).
package app.media;

public class AdErrorAction implements ObjectConsumer {
    public AdErrorAction(Object... args) {}

    @Override
    public void apply(Object listener) {}
}
