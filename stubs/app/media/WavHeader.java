// Stands for the media library's WAV format chunk: the fields a WAV seek map reads.
package app.media;

public final class WavHeader {
    public final int sampleRate;
    /** Bytes per block of frames. */
    public final int blockSize;

    public WavHeader(int sampleRate, int blockSize) {
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
    }
}
