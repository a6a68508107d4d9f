// Stands for the media library's Ogg seek map: estimates a byte position for a time from the stream's total granules.
package app.media;

public final class OggSeekIndex implements SeekIndex {
    private final OggPageReader seeker;

    public OggSeekIndex(OggPageReader seeker) {
        this.seeker = seeker;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return seeker.pageSource.convertGranuleToTime(seeker.durationUs);
    }

    /** Assumes an even bitrate; the seeker refines the position from there. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long granule = seeker.pageSource.convertTimeToGranule(timeUs);
        long span = seeker.endOffset - seeker.startOffset;
        long position = seeker.startOffset + Util.scaleLargeValue(granule, span, seeker.durationUs);
        SeekPoint point = new SeekPoint(timeUs, Math.max(seeker.startOffset, Math.min(position, seeker.endOffset - 1)));
        return new SeekPoints(point, point);
    }
}
