// Stands for the ads SDK's player track selection, passed to PlayerListener.
package app.media;

public class TrackSelection {
}
