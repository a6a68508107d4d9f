// Stands for the media library's default extractor input; this one reads bytes held in memory.
package app.media;

import java.io.EOFException;

public class ExtractorInputReader implements ExtractorInput {
    private final byte[] data;
    private int position;
    private int peekPosition;

    /** Reads data from the absolute offset position; offsets count from the start of data. */
    public ExtractorInputReader(byte[] data, int position) {
        this.data = data;
        this.position = position;
        this.peekPosition = position;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getPeekPosition() {
        return peekPosition;
    }

    @Override
    public long getLength() {
        // Never -1 here, since all bytes are in memory; the library's input gives -1 when the
        // stream length is unknown.
        return data.length;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }

    /** Reading moves the peek position back to the read position. */
    @Override
    public int skip(int length) {
        int count = Math.min(length, data.length - position);
        if (count <= 0) {
            return -1;
        }
        position += count;
        peekPosition = position;
        return count;
    }

    /** False when the input ended before any byte and that is allowed; EOFException when it ends part way. */
    public boolean skipFully(int length, boolean allowEndOfInput) throws EOFException {
        if (!hasBytes(position, length, allowEndOfInput)) {
            return false;
        }
        position += length;
        peekPosition = position;
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws EOFException {
        if (!hasBytes(peekPosition, length, allowEndOfInput)) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        int from = peekPosition;
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, from, target, offset, length);
        return true;
    }

    /** Copies up to length bytes at the peek position; returns how many, or -1 at the end of input. */
    public int peek(byte[] target, int offset, int length) {
        int count = Math.min(length, data.length - peekPosition);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, peekPosition, target, offset, count);
        peekPosition += count;
        return count;
    }

    private boolean hasBytes(int from, int length, boolean allowEndOfInput) throws EOFException {
        if (from + length <= data.length) {
            return true;
        }
        if (allowEndOfInput && from == data.length) {
            return false;
        }
        throw new EOFException();
    }
}
