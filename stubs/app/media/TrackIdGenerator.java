// Stands for the media library's track id generator for streams with several elementary streams.
package app.media;

public final class TrackIdGenerator {
    private final int firstTrackId;
    private final int trackIdIncrement;
    private int trackId = Integer.MIN_VALUE;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
    }

    public int getTrackId() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
        return trackId;
    }

    /**
     * Always the bare id; the media library prefixes a program number when set.
     */
    public String getFormatId() {
        return Integer.toString(getTrackId());
    }
}
