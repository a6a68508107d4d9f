// Stands for the media library's seek map: whether and where a stream can be entered at a time.
package app.media;

public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
