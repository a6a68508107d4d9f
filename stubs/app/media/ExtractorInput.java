// Stands for the media library's extractor input: a read position and a peek position over a stream.
package app.media;

/**
 * Declares only part of the library's ExtractorInput, which also declares methods that read and
 * peek bytes.
 */
public interface ExtractorInput {
    long getPosition();

    long getPeekPosition();

    /** -1 when unknown. */
    long getLength();

    void resetPeekPosition();

    /** Returns the number of bytes skipped, or -1 at the end of input. */
    int skip(int length);
}
