package app.media;

// Stands for the ads SDK's load signal collector.
public interface SignalCollector {
    void onLoaded(AdResult result);

    void onLoadFailed();
}
