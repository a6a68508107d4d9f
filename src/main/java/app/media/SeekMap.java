/*
 * Seek map over parallel arrays of times and byte positions; it always reports itself seekable.
 * getSeekPoints takes the entry a floor search finds for the requested time and, when that entry
 * is earlier and not the last, also the next entry, so the caller gets points around the target.
 * Both arrays must be in ascending order for the binary search.
 */
package app.media;

public final class SeekMap implements TimeOffsetSource {
    public final long[] positions;
    public final long[] timesUs;
    public final long durationUs;
    public final long dataEnd;

    public SeekMap(long[] timesUs, long[] positions, long durationUs, long dataEnd) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEnd = dataEnd;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public long toLocalTime(long timeUs) {
        return this.timesUs[Util.binarySearchFloor(this.positions, timeUs, true, true)];
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = Util.binarySearchFloor(times, timeUs, true, true);
        long time = times[index];
        SeekPoint first = new SeekPoint(time, this.positions[index]);
        // When the chosen entry is at or after the requested time, or is the last entry, both
        // returned points are the same.
        if (time >= timeUs || index == this.timesUs.length - 1) {
            return new SeekPoints(first, first);
        }
        int i = index + 1;
        return new SeekPoints(first, new SeekPoint(this.timesUs[i], this.positions[i]));
    }

    @Override
    public long currentTime() {
        return this.dataEnd;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
