// Stands for the media library's seek point: a time and the byte position to read from for it.
package app.media;

/**
 * equals compares identity here, while the library's SeekPoint compares time and position.
 */
public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
