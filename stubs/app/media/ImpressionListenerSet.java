package app.media;

// Stands for the ads SDK's impression listeners.
public interface ImpressionListenerSet {
    void onImpression();
}
