// Stands for the ads SDK's loaded ad.
package app.media;

public interface LoadedAd {
    AdInfo getAdInfo();

    AdListenerSet getListeners();
}
