// Stands for the media library's sample-number holder filled by the FLAC frame header check.
package app.media;

public final class SampleNumberHolder {
    public long position;

    public SampleNumberHolder(long position) {
        this.position = position;
    }
}
