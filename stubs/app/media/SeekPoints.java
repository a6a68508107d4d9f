// Stands for two media-library types the callers name alike: a seek map's pair of points and a timestamp search result.
package app.media;

public final class SeekPoints {
    public static final int TYPE_TARGET_FOUND = 0;
    public static final int TYPE_OVERESTIMATED = -1;
    public static final int TYPE_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;
    public static final SeekPoints NO_RESULT = new SeekPoints(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1);

    /** The pair: first at or before the target, second after it (or the same point). */
    public final SeekPoint first;
    public final SeekPoint second;
    /** The search result: how the timestamp found compares with the target, and where to search next. */
    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    /**
     * The library's SeekPoints also has a one-point constructor and compares by value in equals;
     * neither exists here.
     */
    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
        this.type = TYPE_TARGET_FOUND;
        this.timestampToUpdate = -9223372036854775807L;
        this.bytePositionToUpdate = first.position;
    }

    private SeekPoints(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.first = null;
        this.second = null;
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }

    public static SeekPoints targetFound(long position) {
        return new SeekPoints(TYPE_TARGET_FOUND, -9223372036854775807L, position);
    }

    /** The timestamp at position is above the target. */
    public static SeekPoints overestimated(long timestamp, long position) {
        return new SeekPoints(TYPE_OVERESTIMATED, timestamp, position);
    }

    /** The timestamp at position is below the target. */
    public static SeekPoints underestimated(long timestamp, long position) {
        return new SeekPoints(TYPE_UNDERESTIMATED, timestamp, position);
    }
}
