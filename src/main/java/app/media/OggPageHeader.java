/*
 * Parses Ogg page headers by peeking, so the read position is not consumed, and reuses one scratch
 * buffer across calls. resyncToPage scans forward to the next "OggS" capture pattern.
 */
package app.media;

import app.media.util.Assertions;
import app.media.util.ExtractorUtil;

import java.io.EOFException;

public final class OggPageHeader {
    public int headerSize;
    public final ParsableBytes scratch = new ParsableBytes(255);
    public final int[] segmentTable = new int[255];
    public long granulePosition;
    public int pageCount;
    public int payloadSize;
    public int type;

    public final void reset() {
        this.type = 0;
        this.granulePosition = 0;
        this.pageCount = 0;
        this.headerSize = 0;
        this.payloadSize = 0;
    }

    /**
     * Peeks the 27 fixed bytes, checks the capture pattern and stream version 0, and skips the
     * three 32-bit fields that follow the granule position. It then reads the segment count and
     * its lacing values. For example, segments of 255, 255 and 10 give a headerSize of 30 and a
     * payloadSize of 520. With quiet set, a bad version returns false instead of throwing.
     */
    public final boolean populate(ExtractorInput input, boolean quiet) throws ParserException, EOFException {
        reset();
        this.scratch.reset(27);
        // 1332176723 is the "OggS" capture pattern.
        if (!ExtractorUtil.peekFully(input, this.scratch.data, 27, quiet) || this.scratch.readUnsignedInt() != 1332176723L) {
            return false;
        }
        if (this.scratch.readUnsignedByte() != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.createUnsupported("unsupported bit stream revision");
        }
        this.type = this.scratch.readUnsignedByte();
        this.granulePosition = this.scratch.readLittleEndianLong();
        this.scratch.readInt();
        this.scratch.readInt();
        this.scratch.readInt();
        this.pageCount = this.scratch.readUnsignedByte();
        // The segment count is one unsigned byte, at most 255, which is why the table and scratch
        // buffer hold 255 entries.
        this.headerSize = this.pageCount + 27;
        this.scratch.reset(this.pageCount);
        if (!ExtractorUtil.peekFully(input, this.scratch.data, this.pageCount, quiet)) {
            return false;
        }
        for (int index = 0; index < this.pageCount; index++) {
            this.segmentTable[index] = this.scratch.readUnsignedByte();
            this.payloadSize += this.segmentTable[index];
        }
        return true;
    }

    /**
     * Requires the peek and read positions to be equal. It tests a 4-byte window and advances one
     * byte after each miss. On a match it resets the peek position to the page start and returns
     * true. A limit of -1 means unbounded.
     */
    public final boolean resyncToPage(ExtractorInput input, long limit) throws EOFException {
        Assertions.checkArgument(input.getPeekPosition() == input.getPosition());
        this.scratch.reset(4);
        while ((limit == -1L || input.getPeekPosition() + 4L < limit) && ExtractorUtil.peekFully(input, this.scratch.data, 4, true)) {
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt() == 1332176723L) {
                input.resetPeekPosition();
                return true;
            }
            ((ExtractorInputReader) input).skipFully(1, false);
        }
        // With no page found, the remaining bytes up to the limit or end of input are skipped one
        // at a time before returning false.
        while ((limit == -1L || input.getPeekPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }
}
