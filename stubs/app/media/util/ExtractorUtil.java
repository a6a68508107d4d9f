// Stands for the media library's extractor helpers: quiet full peeks.
package app.media.util;

import app.media.ExtractorInput;
import app.media.ExtractorInputReader;

import java.io.EOFException;

public final class ExtractorUtil {
    private ExtractorUtil() {
    }

    /** Peeks length bytes into target; when quiet, the end of input gives false instead of EOFException. */
    public static boolean peekFully(ExtractorInput input, byte[] target, int length, boolean quiet) throws EOFException {
        try {
            return ((ExtractorInputReader) input).peekFully(target, 0, length, quiet);
        } catch (EOFException e) {
            if (quiet) {
                return false;
            }
            throw e;
        }
    }
}
