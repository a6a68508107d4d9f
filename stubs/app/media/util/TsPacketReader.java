// Stands for the media library's extractor and assertion helpers: quiet full peeks and argument checks.
package app.media.util;

import app.media.ExtractorInput;
import app.media.ExtractorInputReader;

import java.io.EOFException;

public final class TsPacketReader {
    private TsPacketReader() {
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

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
