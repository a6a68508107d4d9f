// Stand-in for the ads SDK's load tracker.
package app.media;

public class LoadTracker {
}
