// Stands for the ads SDK's app-open listener proxy.
package app.media;

public interface AppOpenListenerProxy {
    void onAdFailedToLoad(adclient.AdFailure failure);
}
