// Stands for the ads SDK's open/close listener.
package app.media;

public interface AdLifecycleListener {
    void onAdClosed();

    void onAdOpened();
}
