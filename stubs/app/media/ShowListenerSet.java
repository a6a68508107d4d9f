package app.media;

// Stands for the ads SDK's shown listeners.
public interface ShowListenerSet {
    void onAdShown();
}
