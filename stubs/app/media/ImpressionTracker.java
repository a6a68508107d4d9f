package app.media;

// Stands for the ads SDK's impression tracker.
public interface ImpressionTracker {
    void recordImpression();
}
