// Stands for the media library's peek-to-length helper.
package app.extractor;

import app.media.ExtractorInput;
import app.media.ExtractorInputReader;

public final class PeekHelper {
    private PeekHelper() {
    }

    /** Peeks until length bytes are read or the input ends; returns the number of bytes peeked. */
    public static int peek(ExtractorInput input, byte[] target, int offset, int length) {
        int total = 0;
        while (total < length) {
            // Any input other than an ExtractorInputReader throws ClassCastException here, unlike
            // the library's helper.
            int count = ((ExtractorInputReader) input).peek(target, offset + total, length - total);
            if (count == -1) {
                break;
            }
            total += count;
        }
        return total;
    }
}
