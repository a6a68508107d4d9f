// Stand-in for the ads SDK's load-tracker factory.
package app.media;

public final class LoadTrackers {
    public static LoadTracker create(Object context, int kind) {
        return new LoadTracker();
    }
}
