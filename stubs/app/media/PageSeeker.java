// Stands for the media library's Ogg seeker: finds the byte position of a granule by reading pages.
package app.media;

import java.io.IOException;

public interface PageSeeker {
    /** Null while the stream's length in granules is not known. */
    SeekIndex createSeekIndex();

    /** Starts a seek to a granule position. */
    void seekToTimeUs(long granule);

    /**
     * Returns a byte position for the caller to continue reading from, or a value below -1 once
     * the seek is done (-(granule + 2) of the page the input is left on), or -1 when idle.
     */
    long readSeekPosition(ExtractorInput input) throws IOException;
}
