// Stands for the media library's NAL unit bit reader: reads bits and Exp-Golomb codes, skipping emulation prevention bytes.
package app.media;

public final class BitArrayReader {
    private final byte[] data;
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    public BitArrayReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.limit = limit;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        if (++bitOffset == 8) {
            bitOffset = 0;
            // A 3 after two zero bytes is an emulation prevention byte, not data.
            byteOffset += isPreventionByte(byteOffset + 1) ? 2 : 1;
        }
        return bit;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = value << 1 | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int count) {
        for (int i = 0; i < count; i++) {
            readBit();
        }
    }

    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    private boolean isPreventionByte(int offset) {
        return offset > 1 && offset < limit && data[offset] == 3 && data[offset - 1] == 0 && data[offset - 2] == 0;
    }
}
