// Stands for the media library's NAL unit target buffer: collects one NAL unit of a given type, start code included.
package app.media;

import java.util.Arrays;

public final class NalUnitBuffer {
    private final int targetType;
    private boolean isFilling;
    public boolean isCompleted;
    public byte[] nalData = new byte[131];
    public int nalLength;

    public NalUnitBuffer(int targetType) {
        this.targetType = targetType;
        nalData[2] = 1;
    }

    public void reset() {
        isFilling = false;
        isCompleted = false;
    }

    public void startNalUnit(int type) {
        isFilling = type == targetType;
        if (isFilling) {
            nalLength = 3;
            isCompleted = false;
        }
    }

    public void appendData(byte[] data, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int length = limit - offset;
        if (nalData.length < nalLength + length) {
            nalData = Arrays.copyOf(nalData, (nalLength + length) * 2);
        }
        System.arraycopy(data, offset, nalData, nalLength, length);
        nalLength += length;
    }

    /** discardPadding bytes of the next start code were appended already and are dropped. */
    public boolean endNalUnit(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        nalLength -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
