package app.media;

// Stands for the ads SDK's loaded ad.
public interface LoadedAd {
    AdInfo getAdInfo();

    AdListenerSet getListeners();
}
