// Stands for the ads SDK's load listener.
package app.media;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad(adclient.ErrorInfo error);

    void onAdError(adclient.ErrorInfo error);
}
