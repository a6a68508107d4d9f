// Stands for the media library's track output: receives a track's format, sample bytes and sample metadata.
package app.media;

public interface TrackOutput {
    void format(TrackFormat format);

    /** Consumes length bytes from data. */
    void sampleData(ParsableBytes data, int length);

    /**
     * A sample of size bytes ends offset bytes before the last byte passed to sampleData. Flag 1
     * marks a keyframe.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
