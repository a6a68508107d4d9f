// Stands for the media library's timestamp adjuster: 33-bit 90 kHz MPEG-TS times to microseconds from a first time.
package app.media;

public final class TimestampAdjuster {
    private static final long WRAP = 1L << 33;
    private final long firstSampleTimestampUs;
    private long offsetUs = Long.MIN_VALUE;
    private long lastTimestamp = -1;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    /** The first timestamp maps to firstSampleTimestampUs; later ones are unwrapped next to the last one. */
    public long adjust(long timestamp90k) {
        if (lastTimestamp != -1) {
            long base = lastTimestamp - Math.floorMod(lastTimestamp, WRAP);
            long closest = base + timestamp90k;
            for (long candidate : new long[] {closest - WRAP, closest + WRAP}) {
                if (Math.abs(candidate - lastTimestamp) < Math.abs(closest - lastTimestamp)) {
                    closest = candidate;
                }
            }
            timestamp90k = closest;
        }
        lastTimestamp = timestamp90k;
        long timeUs = timestamp90k * 1_000_000L / 90_000L;
        if (offsetUs == Long.MIN_VALUE) {
            // Any first time sets an offset here, even Long.MAX_VALUE, which the media library's
            // adjuster takes as a request to leave times unshifted.
            offsetUs = firstSampleTimestampUs - timeUs;
        }
        return timeUs + offsetUs;
    }
}
