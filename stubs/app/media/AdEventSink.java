package app.media;

// Stands for the ads SDK's ad-state holder.
public interface AdEventSink {
    AdState getState();
}
