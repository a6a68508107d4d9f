// Stands for the media library's FLAC stream info, with the field names its callers use.
package app.media;

public final class FlacStreamInfo {
    private static final int[] SAMPLE_RATES = {88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    private static final int[] SAMPLE_SIZES = {8, 12, -1, 16, 20, 24};

    public final int minFrameSize;
    /** Maximum block size in samples. */
    public final int timeScale;
    public final int sampleRateHz;
    /** Number of channels. */
    public final int version;
    /** Total samples in the stream. */
    public final long endTimestamp;
    /** The frame header's sample-size code for the stream's bits per sample, or -1. */
    public final int layerIndex;
    /** The frame header's sample-rate code for the stream's sample rate, or -1. */
    public final int channelCount;

    public FlacStreamInfo(int minFrameSize, int maxBlockSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.minFrameSize = minFrameSize;
        this.timeScale = maxBlockSize;
        this.sampleRateHz = sampleRate;
        this.version = channels;
        this.endTimestamp = totalSamples;
        this.layerIndex = code(SAMPLE_SIZES, bitsPerSample);
        this.channelCount = code(SAMPLE_RATES, sampleRate);
    }

    private static int code(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i + 1;
            }
        }
        return -1;
    }
}
