package app.media;

// Stands for the ads SDK's open/close listener.
public interface AdLifecycleListener {
    void onAdClosed();

    void onAdOpened();
}
