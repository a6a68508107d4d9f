// Stands for the ads SDK's shown listeners.
package app.media;

public interface ShowListenerSet {
    void onAdShown();
}
