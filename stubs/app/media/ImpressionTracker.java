// Stands for the ads SDK's impression tracker.
package app.media;

public interface ImpressionTracker {
    void recordImpression();
}
