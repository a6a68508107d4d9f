// Stands for the media library's MPEG audio frame header decoder (MPEG-1/2/2.5 layers I-III).
package app.media;

public final class MpegAudioHeader {
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    // kbit/s for bitrate index 1 to 14
    private static final int[] V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] V2_L23 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    /** Decodes a 4-byte big-endian header; false leaves the fields unchanged when it is not a valid header. */
    public boolean setForHeaderData(int header) {
        int version = (header >>> 19) & 3; // 0: MPEG 2.5, 2: MPEG 2, 3: MPEG 1
        int layer = (header >>> 17) & 3; // 1: III, 2: II, 3: I
        int bitrateIndex = (header >>> 12) & 15;
        int rateIndex = (header >>> 10) & 3;
        if ((header & 0xFFE00000) != 0xFFE00000 || version == 1 || layer == 0 || bitrateIndex == 0
                || bitrateIndex == 15 || rateIndex == 3) {
            return false;
        }
        boolean mpeg1 = version == 3;
        sampleRate = SAMPLE_RATES[rateIndex] >> (mpeg1 ? 0 : version == 2 ? 1 : 2);
        int padding = (header >>> 9) & 1;
        if (layer == 3) {
            bitrate = (mpeg1 ? V1_L1 : V2_L1)[bitrateIndex - 1] * 1000;
            samplesPerFrame = 384;
            frameSize = (12 * bitrate / sampleRate + padding) * 4;
            mimeType = "audio/mpeg-L1";
        } else {
            bitrate = (mpeg1 ? (layer == 2 ? V1_L2 : V1_L3) : V2_L23)[bitrateIndex - 1] * 1000;
            samplesPerFrame = !mpeg1 && layer == 1 ? 576 : 1152;
            frameSize = samplesPerFrame / 8 * bitrate / sampleRate + padding;
            mimeType = layer == 2 ? "audio/mpeg-L2" : "audio/mpeg";
        }
        channels = ((header >>> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
