// Stands for the ads SDK's load signal collector.
package app.media;

public interface SignalCollector {
    void onLoaded(AdResult result);

    void onLoadFailed();
}
