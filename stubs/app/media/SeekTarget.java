// Stands for the media library's sample-number holder filled by the FLAC frame header check.
package app.media;

public final class SeekTarget {
    public long position;

    public SeekTarget(long position) {
        this.position = position;
    }
}
