// Stands for the media library's Ogg stream reader, reduced to its granule and time conversion.
package app.media;

public class OggStreamReader {
    /** Granules per second: the sample rate for audio streams. */
    public final int granuleRate;

    public OggStreamReader(int granuleRate) {
        this.granuleRate = granuleRate;
    }

    public long convertGranuleToTime(long granule) {
        return granule * 1_000_000L / granuleRate;
    }

    public long convertTimeToGranule(long timeUs) {
        return timeUs * granuleRate / 1_000_000L;
    }
}
