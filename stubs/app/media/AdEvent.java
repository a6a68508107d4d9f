// Stands for the ads SDK's listener event for a failure (what it tells the listener is the SDK's).
package app.media;

public class AdEvent implements ObjectConsumer {
    public AdEvent(adclient.AdFailure failure, int kind) {}

    @Override
    public void apply(Object listener) {}
}
