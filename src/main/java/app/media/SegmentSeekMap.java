/*
 * Seek map for fixed-size blocks of audio data. Each block covers frameDurationUs sample periods
 * at the header's sample rate, so block index, byte position and time convert linearly, and seek
 * points snap to block boundaries.
 */
package app.media;

public final class SegmentSeekMap implements SeekIndex {

    public final WavHeader header;
    public final int frameDurationUs;
    public final long dataOffset;
    public final long frameCount;
    public final long durationUs;

    public SegmentSeekMap(WavHeader header, int frameDurationUs, long dataSize, long dataOffset) {
        this.header = header;
        this.frameDurationUs = frameDurationUs;
        // dataOffset takes the third argument, and frameCount counts whole blocks between the
        // third and fourth arguments; e.g. 44 and 176444 with 4-byte blocks give 44100.
        this.dataOffset = dataSize;
        this.frameCount = (dataOffset - dataSize) / header.blockSize;
        this.durationUs = getTimeUsForFrame(frameCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Converts the time to a block index, truncating, and clamps it to [0, frameCount - 1];
        // e.g. 44100 Hz, frameDurationUs 1 and 500000 µs give 22050.
        long clampedTime = Math.max(0L, Math.min(timeUs * header.sampleRate / (1000_000L * frameDurationUs), frameCount - 1));
        long position = clampedTime * header.blockSize;
        long seekTime = getTimeUsForFrame(clampedTime);
        SeekPoint first = new SeekPoint(seekTime, position + dataOffset);
        // A single point is returned when the block starts at or after the requested time, or when
        // it is the last block.
        if (seekTime >= timeUs || clampedTime == frameCount - 1) {
            return new SeekPoints(first, first);
        }
        long nextFrame = clampedTime + 1;
        return new SeekPoints(first, new SeekPoint(getTimeUsForFrame(nextFrame), nextFrame * header.blockSize + dataOffset));
    }

    public final long getTimeUsForFrame(long frameIndex) {
        // Block index times frameDurationUs samples, scaled by 1,000,000 / sampleRate; e.g. block
        // 22050 at 44100 Hz gives 500000 µs.
        return Util.scaleLargeValue(frameIndex * frameDurationUs, 1000000L, header.sampleRate);
    }
}
