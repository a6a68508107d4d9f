// Stands for the ads SDK's ad-state holder.
package app.media;

public interface AdEventSink {
    AdState getState();
}
