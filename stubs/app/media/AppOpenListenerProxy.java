package app.media;

// Stands for the ads SDK's app-open listener proxy.
public interface AppOpenListenerProxy {
    void onAdFailedToLoad(adclient.AdFailure failure);
}
