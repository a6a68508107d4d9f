// Stands for the media library's SEI caption helper: passes ATSC A/53 (CEA-608/708) caption data on to caption tracks.
package common;

import app.media.ParsableBytes;
import app.media.TrackOutput;

public final class CaptionUtil {
    private static final int PAYLOAD_TYPE_USER_DATA_REGISTERED = 4;
    private static final int COUNTRY_CODE_US = 0xB5;
    private static final int PROVIDER_CODE_ATSC = 0x31;
    private static final int USER_ID_GA94 = 0x47413934;
    private static final int USER_DATA_TYPE_CC = 3;

    private CaptionUtil() {
    }

    /** Reads the SEI messages left in seiBuffer (unescaped, past the NAL header). */
    public static void consume(long timeUs, ParsableBytes seiBuffer, TrackOutput[] outputs) {
        while (seiBuffer.bytesLeft() > 1) {
            int payloadType = readSize(seiBuffer);
            int payloadSize = readSize(seiBuffer);
            int next = seiBuffer.position + payloadSize;
            if (payloadSize < 0 || payloadSize > seiBuffer.bytesLeft()) {
                return;
            }
            // Only messages with the ATSC provider code pass here; the library's helper also
            // accepts the DirecTV provider code, which carries no GA94 user id.
            if (payloadType == PAYLOAD_TYPE_USER_DATA_REGISTERED && payloadSize >= 10
                    && seiBuffer.readUnsignedByte() == COUNTRY_CODE_US
                    && seiBuffer.readUnsignedShort() == PROVIDER_CODE_ATSC
                    && seiBuffer.readInt() == USER_ID_GA94
                    && seiBuffer.readUnsignedByte() == USER_DATA_TYPE_CC) {
                // The process_cc_data_flag bit of this byte is not checked, whereas the library
                // drops the caption data when that bit is clear.
                int ccCount = seiBuffer.readUnsignedByte() & 0x1F;
                seiBuffer.skipBytes(1); // em_data
                int size = ccCount * 3;
                int start = seiBuffer.position;
                for (TrackOutput output : outputs) {
                    seiBuffer.setPosition(start);
                    output.sampleData(seiBuffer, size);
                    output.sampleMetadata(timeUs, 1, size, 0, null);
                }
            }
            seiBuffer.setPosition(next);
        }
    }

    /** A run of 0xFF bytes adds 255 each, ended by a last byte. */
    private static int readSize(ParsableBytes data) {
        int size = 0;
        int value;
        do {
            if (data.bytesLeft() == 0) {
                return -1;
            }
            value = data.readUnsignedByte();
            size += value;
        } while (value == 0xFF);
        return size;
    }
}
