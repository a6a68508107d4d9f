// Stands for the ads SDK's impression listeners.
package app.media;

public interface ImpressionListenerSet {
    void onImpression();
}
