package app.media;

// Stands for the ads SDK's impression listener.
public interface AdImpressionListener {
    void onAdImpression();
}
