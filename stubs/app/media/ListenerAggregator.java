// Stands for the ads SDK's listener aggregator.
package app.media;

public interface ListenerAggregator {}
