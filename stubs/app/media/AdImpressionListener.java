// Stands for the ads SDK's impression listener.
package app.media;

public interface AdImpressionListener {
    void onAdImpression();
}
