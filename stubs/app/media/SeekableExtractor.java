// Stands for the media library's timestamp seeker used by binary-search seeking.
package app.media;

import java.io.IOException;

public interface SeekableExtractor {
    /** Compares the timestamps found at the input's position with the target. */
    SeekPoints getSeekPoints(ExtractorInput input, long targetTimestamp) throws IOException;

    /** Called when a seek has finished. */
    void reset();
}
