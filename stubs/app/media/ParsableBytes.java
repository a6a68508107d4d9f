// Stands for the media library's parsable byte array: big-endian reads over data, from position up to limit.
package app.media;

import java.nio.charset.Charset;

public class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes() {
        this.data = Util.EMPTY_BYTES;
    }

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Keeps the array when it is big enough. */
    public void reset(int limit) {
        reset(data.length < limit ? new byte[limit] : data, limit);
    }

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /**
     * Unlike the media library, which rejects a position below 0 or past limit, this stub stores
     * any value, so a later read can run past the data or fail at another point.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The library also rejects a limit below 0 or beyond data.length; this stub does not check.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    public long readLittleEndianLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) readUnsignedByte() << (8 * i);
        }
        return value;
    }

    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }

    /** Reads a number coded like a UTF-8 character (1 to 7 bytes), as FLAC frame headers store it. */
    public long readDecimalLong() {
        int first = readUnsignedByte();
        int extra = Integer.numberOfLeadingZeros(~first << 24);
        if (extra == 1 || extra > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        long value = extra == 0 ? first : first & (0x7F >> extra);
        for (int i = 1; i < extra; i++) {
            int next = readUnsignedByte();
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = value << 6 | (next & 0x3F);
        }
        return value;
    }
}
