// Stands for the media library's FLAC stream info.
package app.media;

public final class FlacStreamInfo {
    private static final int[] SAMPLE_RATES = {88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    private static final int[] SAMPLE_SIZES = {8, 12, -1, 16, 20, 24};

    public final int minFrameSize;
    public final int maxBlockSizeSamples;
    public final int sampleRateHz;
    public final int channels;
    public final long totalSamples;
    /** The frame header's sample-size code for the stream's bits per sample, or -1. */
    public final int bitsPerSampleLookupKey;
    /** The frame header's sample-rate code for the stream's sample rate, or -1. */
    public final int sampleRateLookupKey;

    public FlacStreamInfo(int minFrameSize, int maxBlockSizeSamples, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.minFrameSize = minFrameSize;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.sampleRateHz = sampleRate;
        this.channels = channels;
        this.totalSamples = totalSamples;
        // bitsPerSample -1 gives 3 here (third in SAMPLE_SIZES); the media library gives -1 for
        // all but 8, 12, 16, 20, 24.
        this.bitsPerSampleLookupKey = code(SAMPLE_SIZES, bitsPerSample);
        this.sampleRateLookupKey = code(SAMPLE_RATES, sampleRate);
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
