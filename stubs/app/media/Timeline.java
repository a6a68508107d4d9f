// Stands for the ads SDK's player timeline, passed to PlayerListener.
package app.media;

public class Timeline {
}
