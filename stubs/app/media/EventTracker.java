// Stands for the ads SDK's EventTracker.
package app.media;

public interface EventTracker {}
